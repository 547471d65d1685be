// Stand-in for Kawa's gnu.mapping.CallContext (Kawa 1.x is not served): the arguments a match stored.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public ModuleMethod proc;
    public int pc;
}
