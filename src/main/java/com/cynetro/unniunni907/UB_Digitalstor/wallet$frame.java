/*
 * Routes calls from the Kawa runtime to the methods of one App Inventor form, choosing the target
 * by the numeric selector of the ModuleMethod. For each argument count there is a matchN method
 * and an applyN method. The matchN method checks argument types, stores the arguments and the
 * ModuleMethod in the CallContext, and returns 0 on success. The applyN method switches on the
 * same selector, casts the arguments, and calls either an instance method on the form in $main or
 * a static wallet.lambdaN method. Failed casts are rethrown as WrongType with the procedure name
 * and 1-based argument position, and selectors not handled here go to the ModuleBody superclass.
 */
package com.cynetro.unniunni907.UB_Digitalstor;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Keeps no dispatch state apart from $main; the selector carried by each ModuleMethod picks the
 * branch, and each selector handled here appears in both the matchN and the applyN of its own
 * argument count.
 */
public class wallet$frame extends ModuleBody {
    /**
     * Form that every instance-method branch calls into; it is not assigned in this class, so it
     * has to be set before any such branch runs or the call throws NullPointerException, while
     * branches calling static wallet.lambdaN methods never read it.
     */
    wallet $main;

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        Symbol symbol;
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(obj);
            case 2:
                Bundle bundle;
                try {
                    // A null argument passes this cast, as with every cast in this class, so null
                    // reaches onCreate instead of raising WrongType; only a non-null object of
                    // another class is rejected.
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.$main.onCreate(bundle);
                // Each branch whose target returns nothing yields Values.empty, so the caller
                // still gets an object back.
                return Values.empty;
            case 3:
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 5:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            case 7:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE constant
                // so the caller receives an object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            case 14:
                this.$main.processException(obj);
                return Values.empty;
            case 22:
                return this.$main.wallet$ActionBarIconClick(obj);
            case 12:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.$main.sendError(obj);
                return Values.empty;
            // Selectors this switch does not list are passed to the ModuleBody superclass
            // unchanged.
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Prepares a one-argument call. On success it copies the argument and the ModuleMethod into
     * callContext, sets pc to the argument count and returns 0. A failed type check returns a
     * negative code before anything is written to callContext.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        int argCount;
        switch (moduleMethod.selector) {
            case 1:
            case 3:
            case 12:
            case 13:
            case 22:
                // These selectors take any object, so no check is made here and any cast happens
                // later in apply1.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                argCount = 1;
                break;
            case 2:
            case 14:
                // Selectors 2 and 14 accept only an instance of the wallet form; anything else,
                // null included, fails instanceof and is rejected with the negative code.
                if (!(obj instanceof wallet)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                argCount = 1;
                break;
            case 5:
            case 7:
                // Selectors 5 and 7 need a Symbol. Here null fails instanceof, whereas the plain
                // cast in apply1 would let null through.
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                argCount = 1;
                break;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
        // Every successful branch breaks to here, so pc records the argument count before 0 is
        // returned.
        callContext.pc = argCount;
        return 0;
    }

    /**
     * Handles two-argument calls. Only the first argument is ever cast (to Symbol, for selectors
     * 4, 5 and 8), and the second is always passed on as a plain Object.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        Symbol symbol;
        switch (moduleMethod.selector) {
            case 4:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            // Same procedure name as selector 5 in apply1, but this branch passes the extra second
            // argument to a two-parameter lookupInFormEnvironment.
            case 5:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            case 8:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            // Selectors 9, 11 and 17 pass both arguments on uncast, so no WrongType can come from
            // these branches.
            case 9:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Mirrors apply2. Selectors 4, 5 and 8 need a Symbol as the first argument, and the others
     * accept any pair; success stores both values and sets pc to 2.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        int argCount;
        switch (moduleMethod.selector) {
            case 4:
            case 5:
            case 8:
                // A first argument that is not a Symbol, or is null, returns the negative code
                // before callContext is changed.
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    argCount = 2;
                    break;
                } else {
                    return -786431;
                }
            case 9:
            case 11:
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                argCount = 2;
                break;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
        // Reached only through the breaks above, with argCount fixed at 2.
        callContext.pc = argCount;
        return 0;
    }

    /**
     * Handles four-argument calls. Selector 10 passes all four arguments uncast to
     * addToComponents. Selectors 15 and 16 cast their arguments left to right, so the first bad
     * one is reported with its position.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        Component component;
        String componentName;
        String eventName;
        Object[] args;
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 15:
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The boolean result is boxed to the shared Boolean constants; a null args value
                // passes the Object[] cast and is handed on as null.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            // The third argument is never cast in this branch. It is compared by reference with
            // Boolean.FALSE, so null, for example, yields true.
            case 16:
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // Any value other than Boolean.FALSE counts as true
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                // This branch yields Values.empty whatever dispatchGenericEvent does.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Checks for four-argument calls run left to right and stop at the first failure, each
     * returning its own negative code. Values already checked stay stored in callContext when a
     * later check fails.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        int argCount;
        switch (moduleMethod.selector) {
            // addToComponents takes any four values, so this branch only stores them and falls
            // through to set pc to 4 below.
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                argCount = 4;
                break;
            case 15:
                // On success this branch sets pc and returns directly instead of breaking, so the
                // shared tail below is used only by selector 10.
                if (obj instanceof wallet) {
                    callContext.value1 = obj;
                    if (!(obj2 instanceof Component)) {
                        return -786430;
                    }
                    callContext.value2 = obj2;
                    if (!(obj3 instanceof String)) {
                        return -786429;
                    }
                    callContext.value3 = obj3;
                    if (!(obj4 instanceof String)) {
                        return -786428;
                    }
                    callContext.value4 = obj4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                }
                return -786431;
            // Same checks as selector 15 except the fourth value, which is stored without any type
            // test.
            case 16:
                if (obj instanceof wallet) {
                    callContext.value1 = obj;
                    if (!(obj2 instanceof Component)) {
                        return -786430;
                    }
                    callContext.value2 = obj2;
                    if (!(obj3 instanceof String)) {
                        return -786429;
                    }
                    callContext.value3 = obj3;
                    callContext.value4 = obj4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
        callContext.pc = argCount;
        return 0;
    }

    /**
     * Handles zero-argument calls. Most selectors map to a static wallet.lambdaN method, and the
     * rest reach instance methods through $main. Those are $define, the Initialize, MenuInitialize
     * and BackPressed handlers, and several component event handlers. Selector 22 is absent
     * because it takes one argument and is handled in apply1.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return wallet.lambda2();
            case 19:
                // The only zero-argument branch whose target returns nothing, so it alone yields
                // Values.empty here.
                this.$main.$define();
                return Values.empty;
            case 20:
                return wallet.lambda3();
            case 21:
                return wallet.lambda4();
            // Instance handlers return their own result straight to the caller.
            case 23:
                return this.$main.wallet$Initialize();
            case 24:
                return this.$main.wallet$MenuInitialize();
            case 25:
                return this.$main.wallet$BackPressed();
            case 26:
                return wallet.lambda5();
            case 27:
                return wallet.lambda6();
            case 28:
                return wallet.lambda7();
            case 29:
                return wallet.lambda8();
            case 30:
                return wallet.lambda9();
            case 31:
                return wallet.lambda10();
            case 32:
                return wallet.lambda11();
            case 33:
                return wallet.lambda12();
            case 34:
                return wallet.lambda13();
            case 35:
                return wallet.lambda14();
            case 36:
                return wallet.lambda15();
            case 37:
                return wallet.lambda16();
            case 38:
                return wallet.lambda17();
            case 39:
                return wallet.lambda18();
            case 40:
                return wallet.lambda19();
            case 41:
                return wallet.lambda20();
            case 42:
                return wallet.lambda21();
            case 43:
                return wallet.lambda22();
            case 44:
                return wallet.lambda23();
            case 45:
                return wallet.lambda24();
            case 46:
                return wallet.lambda25();
            case 47:
                return wallet.lambda26();
            case 48:
                return wallet.lambda27();
            case 49:
                return wallet.lambda28();
            case 50:
                return wallet.lambda29();
            case 51:
                return wallet.lambda30();
            // Selectors 52, 65, 82, 85, 106 and 111 are the component event handlers in this
            // switch. Like the other instance branches they read $main, while the static lambda
            // branches around them do not.
            case 52:
                return this.$main.Button3$Click();
            case 53:
                return wallet.lambda31();
            case 54:
                return wallet.lambda32();
            case 55:
                return wallet.lambda33();
            case 56:
                return wallet.lambda34();
            case 57:
                return wallet.lambda35();
            case 58:
                return wallet.lambda36();
            case 59:
                return wallet.lambda37();
            case 60:
                return wallet.lambda38();
            case 61:
                return wallet.lambda39();
            case 62:
                return wallet.lambda40();
            case 63:
                return wallet.lambda41();
            case 64:
                return wallet.lambda42();
            case 65:
                return this.$main.Widrow_bt$Click();
            case 66:
                return wallet.lambda43();
            case 67:
                return wallet.lambda44();
            case 68:
                return wallet.lambda45();
            case 69:
                return wallet.lambda46();
            case 70:
                return wallet.lambda47();
            case 71:
                return wallet.lambda48();
            case 72:
                return wallet.lambda49();
            case 73:
                return wallet.lambda50();
            case 74:
                return wallet.lambda51();
            case 75:
                return wallet.lambda52();
            case 76:
                return wallet.lambda53();
            case 77:
                return wallet.lambda54();
            case 78:
                return wallet.lambda55();
            case 79:
                return wallet.lambda56();
            case 80:
                return wallet.lambda57();
            case 81:
                return wallet.lambda58();
            case 82:
                return this.$main.Button2$Click();
            case 83:
                return wallet.lambda59();
            case 84:
                return wallet.lambda60();
            case 85:
                return this.$main.wbb$Click();
            case 86:
                return wallet.lambda61();
            case 87:
                return wallet.lambda62();
            case 88:
                return wallet.lambda63();
            case 89:
                return wallet.lambda64();
            case 90:
                return wallet.lambda65();
            case 91:
                return wallet.lambda66();
            case 92:
                return wallet.lambda67();
            case 93:
                return wallet.lambda68();
            case 94:
                return wallet.lambda69();
            case 95:
                return wallet.lambda70();
            case 96:
                return wallet.lambda71();
            case 97:
                return wallet.lambda72();
            case 98:
                return wallet.lambda73();
            case 99:
                return wallet.lambda74();
            case 100:
                return wallet.lambda75();
            case 101:
                return wallet.lambda76();
            case 102:
                return wallet.lambda77();
            case 103:
                return wallet.lambda78();
            case 104:
                return wallet.lambda79();
            case 105:
                return wallet.lambda80();
            case 106:
                return this.$main.StartApp_MRec1$AdLoaded();
            case 107:
                return wallet.lambda81();
            case 108:
                return wallet.lambda82();
            case 109:
                return wallet.lambda83();
            case 110:
                return wallet.lambda84();
            case 111:
                return this.$main.Network_Tools1$NetworkDisconnected();
            // Selectors below 18, above 111, or equal to 22 reach the superclass here.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts zero-argument calls for exactly the selectors apply0 handles, 18 to 111 except 22.
     * With no arguments there is nothing to check, so each listed selector succeeds.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int argCount;
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
                // Only proc is set; value1 to value4 keep whatever they held, since a
                // zero-argument call carries no values.
                callContext.proc = moduleMethod;
                argCount = 0;
                break;
            default:
                return super.match0(moduleMethod, callContext);
        }
        // pc is 0 here, recording that the call has no arguments.
        callContext.pc = argCount;
        return 0;
    }
}
