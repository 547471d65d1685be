// Stand-in for Kawa's gnu.expr.ModuleMethod (Kawa 1.x is not served): a procedure that a module
// body carries out by selector number, called through matchN, then applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    /** NO_MATCH_BAD_TYPE + n: argument n has the wrong type. */
    static final int NO_MATCH_BAD_TYPE = -786432;

    public final ModuleBody module;
    public int selector;
    final Object name;

    /** numArgs is not kept: the module's matchN checks the number of arguments. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = new CallContext();
        int result = switch (args.length) {
            case 0 -> module.match0(this, ctx);
            case 1 -> module.match1(this, args[0], ctx);
            case 2 -> module.match2(this, args[0], args[1], ctx);
            case 4 -> module.match4(this, args[0], args[1], args[2], args[3], ctx);
            default -> -1;
        };
        if (result != 0) {
            int argNo = result - NO_MATCH_BAD_TYPE;
            if (argNo >= 1 && argNo <= args.length) {
                throw new WrongType(null, String.valueOf(name), argNo, args[argNo - 1]);
            }
            throw new IllegalArgumentException(name + " takes no " + args.length + " arguments");
        }
        return switch (ctx.pc) {
            case 0 -> module.apply0(this);
            case 1 -> module.apply1(this, ctx.value1);
            case 2 -> module.apply2(this, ctx.value1, ctx.value2);
            default -> module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        };
    }
}
