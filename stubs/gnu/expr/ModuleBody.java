// Stand-in for Kawa's gnu.expr.ModuleBody (Kawa 1.x is not served): refuses every selector that a
// subclass does not handle.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Each applyN throws UnsupportedOperationException naming the selector and each matchN returns -1;
 * subclasses override the selectors they handle.
 */
public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw unknown(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw unknown(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unknown(method);
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        return -1;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return -1;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return -1;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return -1;
    }

    private static RuntimeException unknown(ModuleMethod method) {
        return new UnsupportedOperationException("no method for selector " + method.selector);
    }
}
