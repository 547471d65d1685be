/*
 * Builds an App Inventor screen called wallet from queues that the constructor fills: components
 * to create with their init thunks, thunks to run after creation, and Component$Event handlers to
 * register. When the Form runs $define from onCreate, it creates every queued component by
 * reflection and evaluates the global variables. It then runs the init and after-creation thunks,
 * and only after that registers the events and fires Initialize. Components, handlers and the form
 * itself are all kept in formEnvironment under their name symbols. EventDispatcher hands each
 * event back to dispatchEvent, which runs the handler bound under component$event. The handlers
 * close the screen, show or hide the ad view and show connectivity toasts.
 */
package com.cynetro.unniunni907.UB_Digitalstor;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Network_Tools;
import com.google.appinventor.components.runtime.StartApp_MRec;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The screen wallet: the form environment and creation queues of App Inventor's define-form, the
 * design thunks (lambda2 to lambda84) and the event handlers, all reached through wallet$frame.
 */
public class wallet extends Form {
    /**
     * Lit0 to Lit6 name the form and its components and are their keys in formEnvironment; Lit7 to
     * Lit17 name the design properties that the thunks set through
     * runtime.setAndCoerceProperty$Ex.
     */
    static final Symbol Lit0 = Symbol.valueOf("wallet");
    static final Symbol Lit1 = Symbol.valueOf("Button3");
    static final Symbol Lit2 = Symbol.valueOf("Widrow_bt");
    static final Symbol Lit3 = Symbol.valueOf("Button2");
    static final Symbol Lit4 = Symbol.valueOf("wbb");
    static final Symbol Lit5 = Symbol.valueOf("StartApp_MRec1");
    static final Symbol Lit6 = Symbol.valueOf("Network_Tools1");
    static final Symbol Lit7 = Symbol.valueOf("Title");
    static final Symbol Lit8 = Symbol.valueOf("BackgroundColor");
    static final Symbol Lit9 = Symbol.valueOf("Text");
    static final Symbol Lit10 = Symbol.valueOf("TextColor");
    static final Symbol Lit11 = Symbol.valueOf("FontSize");
    static final Symbol Lit12 = Symbol.valueOf("FontBold");
    static final Symbol Lit13 = Symbol.valueOf("FontItalic");
    static final Symbol Lit14 = Symbol.valueOf("Width");
    static final Symbol Lit15 = Symbol.valueOf("Height");
    static final Symbol Lit16 = Symbol.valueOf("Enabled");
    static final Symbol Lit17 = Symbol.valueOf("Visible");

    /** lambda2, then each even lambda up to lambda84 that is no component's init thunk. */
    static final int[] AFTER_CREATION_SELECTORS = {18, 21, 27, 29, 31, 33, 35, 37, 39, 41, 43, 45, 47, 49, 54, 56, 58,
            60, 62, 67, 69, 71, 73, 75, 77, 79, 87, 89, 91, 93, 95, 97, 99, 101, 103, 108, 110};

    /**
     * Every ModuleMethod built in this class targets this frame, which picks the code to run by
     * the method's selector number.
     */
    final wallet$frame frame = new wallet$frame();
    /**
     * Holds the form under its own name, each created component under its name, and each handler
     * under component$event; an unbound name reads as Boolean.FALSE.
     */
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Filled only by $define, from the values of the queued global thunks, and by direct calls to
     * addToGlobalVarEnvironment.
     */
    final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Each entry is a pair of component symbol and event symbol.
     */
    final ArrayList<Object[]> eventsToRegister = new ArrayList<>();
    /**
     * Each entry holds the container, the runtime class's simple name, the component's name
     * symbol, and its init thunk or Boolean.FALSE.
     */
    final ArrayList<Object[]> componentsToCreate = new ArrayList<>();
    /**
     * Each entry is a pair of name and zero-argument thunk; the constructor queues none.
     */
    final ArrayList<Object[]> globalVarsToCreate = new ArrayList<>();
    /**
     * These thunks run in insertion order, after every component's init thunk.
     */
    final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Only fills the queues and the form environment; nothing is created until $define. The order
     * of the calls here is therefore the order of creation, of thunk runs and of event
     * registration.
     */
    public wallet() {
        // Set before any ModuleMethod on the frame is built or applied.
        frame.$main = this;
        // Binding the form under its own name lets dispatchEvent accept form events such as
        // wallet$Initialize, where the component passed in is the form itself.
        addToFormEnvironment(Lit0, this);
        // The type string is a simple class name; $define turns "Button" into
        // com.google.appinventor.components.runtime.Button.
        addToComponents(Lit0, "Button", Lit1, new ModuleMethod(frame, 51, null, 0));
        addToComponents(Lit0, "Button", Lit2, new ModuleMethod(frame, 64, null, 0));
        addToComponents(Lit0, "Button", Lit3, new ModuleMethod(frame, 81, null, 0));
        addToComponents(Lit0, "Button", Lit4, new ModuleMethod(frame, 84, null, 0));
        addToComponents(Lit0, "StartApp_MRec", Lit5, new ModuleMethod(frame, 105, null, 0));
        // Boolean.FALSE marks a component with no init thunk: $define still creates Network_Tools1
        // but skips its thunk call.
        addToComponents(Lit0, "Network_Tools", Lit6, Boolean.FALSE);
        for (int selector : AFTER_CREATION_SELECTORS) {
            addToFormDoAfterCreation(new ModuleMethod(frame, selector, null, 0));
        }
        // The last argument is the handler's argument count. It is 1 only for ActionBarIconClick,
        // which receives the id of the tapped menu item.
        addHandler(Lit0, "Initialize", 23, 0);
        addHandler(Lit0, "MenuInitialize", 24, 0);
        addHandler(Lit0, "ActionBarIconClick", 22, 1);
        addHandler(Lit0, "BackPressed", 25, 0);
        addHandler(Lit1, "Click", 52, 0);
        addHandler(Lit2, "Click", 65, 0);
        addHandler(Lit3, "Click", 82, 0);
        addHandler(Lit4, "Click", 85, 0);
        addHandler(Lit5, "AdLoaded", 106, 0);
        addHandler(Lit6, "NetworkDisconnected", 111, 0);
    }

    private void addHandler(Symbol componentName, String eventName, int selector, int numArgs) {
        // The key comes from the symbol's printed name: Lit1 with "Click" gives Button3$Click, the
        // same string that lookupHandler rebuilds from dispatchEvent's names.
        Symbol name = Symbol.valueOf(componentName + "$" + eventName);
        addToFormEnvironment(name, new ModuleMethod(frame, selector, name, numArgs));
        addToEvents(componentName, Symbol.valueOf(eventName));
    }

    /**
     * Gives the log tag "wallet" for this form, and the class part of generic keys such as
     * any$Button$Click.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        // Info-level log; sendError goes through here, so each error shown in a Toast is also
        // logged.
        Log.i(getSimpleName(this), String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    @Override
    public Object lookupInFormEnvironment(Symbol name) {
        // A name that is not bound gives Boolean.FALSE, which callers such as dispatchGenericEvent
        // test by identity.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // A name bound to null still returns null, because getOrDefault falls back to the default
        // only when the key is absent.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike a lookup, this tells a name bound to Boolean.FALSE apart from a name that is not
        // bound.
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object component, Object event) {
        // Entries are registered with EventDispatcher only at the end of $define, and only if no
        // thunk threw.
        eventsToRegister.add(new Object[]{component, event});
    }

    public void addToComponents(Object container, Object type, Object name, Object initThunk) {
        // $define casts name to Symbol and makes a class name from type, and it treats any
        // initThunk other than Boolean.FALSE as a ModuleMethod.
        componentsToCreate.add(new Object[]{container, type, name, initThunk});
    }

    public void addToGlobalVars(Object name, Object thunk) {
        // The thunk must be a ModuleMethod; $define applies it with no arguments after all
        // components exist but before any init thunk.
        globalVarsToCreate.add(new Object[]{name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    /** No companion REPL runs here to send the error to: the user sees it in a Toast. */
    public void sendError(Object error) {
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
        androidLogForm(error);
    }

    public void processException(Object ex) {
        // Logs the whole exception at error level, then shows only its message; a Throwable
        // without a message shows as "null".
        Log.e(getSimpleName(this), String.valueOf(ex));
        sendError(ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex);
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // A key with no handler gives Boolean.FALSE; the ModuleMethod cast in dispatchEvent then
        // throws, and that is caught there.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Looks for a handler for any component of the same class, such as any$Button$Click; the
        // constructor binds none, so the method returns at once unless one is added later.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler == Boolean.FALSE) {
            return;
        }
        // The handler receives the component, then whether no specific handler took the event,
        // then the event's own arguments; a Click with no arguments gives a two-element array.
        Object[] handlerArgs = new Object[args.length + 2];
        handlerArgs[0] = component;
        handlerArgs[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
        System.arraycopy(args, 0, handlerArgs, 2, args.length);
        try {
            ((ModuleMethod) handler).applyN(handlerArgs);
        } catch (Throwable e) {
            // Failures are reported only here; the caller gets no result either way.
            processException(e);
        }
    }

    @Override
    public void $define() {
        Object[] noArgs = new Object[0];
        try {
            for (Object[] component : componentsToCreate) {
                // Needs a public constructor taking a Form in the runtime package; a class or
                // constructor that cannot be found throws here and aborts $define.
                addToFormEnvironment((Symbol) component[2], Class.forName("com.google.appinventor.components.runtime." + component[1])
                        .getConstructor(Form.class).newInstance(this));
            }
            for (Object[] var : globalVarsToCreate) {
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN(noArgs));
            }
            for (Object[] component : componentsToCreate) {
                if (component[3] != Boolean.FALSE) {
                    ((ModuleMethod) component[3]).applyN(noArgs);
                }
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN(noArgs);
            }
        } catch (Throwable e) {
            processException(e);
            return;
        }
        // Until this loop runs, the dispatcher knows no component names for this form, so no
        // specific handler can run during the thunks above.
        for (Object[] event : eventsToRegister) {
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        }
        // Initialize uses the same dispatch path as every other event: the form is bound as
        // wallet, so wallet$Initialize runs.
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public Object wallet$Initialize() {
        ((StartApp_MRec) lookupInFormEnvironment(Lit5)).LoadAd();
        return Values.empty;
    }

    public Object wallet$MenuInitialize() {
        // Shows the up arrow, so a tap on the home icon reaches onOptionsItemSelected as
        // android.R.id.home and comes back here as ActionBarIconClick.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        return Values.empty;
    }

    public Object wallet$ActionBarIconClick(Object icon) {
        // The icon argument is not read; any tap on the home icon closes the screen.
        finish();
        return Values.empty;
    }

    public Object wallet$BackPressed() {
        // Returning normally makes dispatchEvent report the event as handled, so
        // Form.onBackPressed skips the default back action and only finish() runs.
        finish();
        return Values.empty;
    }

    public Object Button3$Click() {
        // Button3 (labelled Back) and wbb (labelled Close) both just finish the activity.
        finish();
        return Values.empty;
    }

    public Object Widrow_bt$Click() {
        // This handler only shows a toast, with text chosen by Network_Tools1's connectivity
        // state.
        boolean connected = ((Network_Tools) lookupInFormEnvironment(Lit6)).IsConnected();
        Toast.makeText(this, connected ? "Withdraw request sent" : "No internet connection", Toast.LENGTH_SHORT).show();
        return Values.empty;
    }

    public Object Button2$Click() {
        // Hides the ad view; the setter's result is returned in place of Values.empty.
        return runtime.setAndCoerceProperty$Ex(Lit5, Lit17, false);
    }

    public Object wbb$Click() {
        finish();
        return Values.empty;
    }

    public Object StartApp_MRec1$AdLoaded() {
        // Shows the ad view once it has loaded; Button2$Click hides it again.
        return runtime.setAndCoerceProperty$Ex(Lit5, Lit17, true);
    }

    public Object Network_Tools1$NetworkDisconnected() {
        // Widrow_bt$Click shows the same text when it finds no connection.
        Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        return Values.empty;
    }

    static Object lambda2() {
        // The only design thunk that no odd lambda forwards to; Form.Title passes the title to
        // setTitle.
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "Wallet");
    }

    static Object lambda3() {
        // Like every odd lambda from lambda3 to lambda83, this only forwards to the even lambda
        // after it, so both selectors set the same property.
        return lambda4();
    }

    static Object lambda4() {
        // Colors are ARGB ints; 0xFFFFFFFF is opaque white, used for the form's background and for
        // the text color of all four buttons.
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit8, 0xFFFFFFFF);
    }

    static Object lambda5() {
        return lambda6();
    }

    static Object lambda6() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit8, 0xFF757575);
    }

    static Object lambda7() {
        return lambda8();
    }

    static Object lambda8() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit10, 0xFFFFFFFF);
    }

    static Object lambda9() {
        return lambda10();
    }

    static Object lambda10() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit11, 16);
    }

    static Object lambda11() {
        return lambda12();
    }

    static Object lambda12() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit12, false);
    }

    static Object lambda13() {
        return lambda14();
    }

    static Object lambda14() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit14, -1);
    }

    static Object lambda15() {
        return lambda16();
    }

    static Object lambda16() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit15, -2);
    }

    static Object lambda17() {
        return lambda18();
    }

    static Object lambda18() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit16, true);
    }

    static Object lambda19() {
        return lambda20();
    }

    static Object lambda20() {
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit17, true);
    }

    static Object lambda21() {
        return lambda22();
    }

    static Object lambda22() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit8, 0xFF2E7D32);
    }

    static Object lambda23() {
        return lambda24();
    }

    static Object lambda24() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit10, 0xFFFFFFFF);
    }

    static Object lambda25() {
        return lambda26();
    }

    static Object lambda26() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit11, 16);
    }

    static Object lambda27() {
        return lambda28();
    }

    static Object lambda28() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit12, true);
    }

    static Object lambda29() {
        return lambda30();
    }

    static Object lambda30() {
        // Sets Button3's text even though it sits among Widrow_bt's thunks; the thunk order does
        // not follow the component order.
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit9, "Back");
    }

    static Object lambda31() {
        return lambda32();
    }

    static Object lambda32() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit14, -1);
    }

    static Object lambda33() {
        return lambda34();
    }

    static Object lambda34() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit15, -2);
    }

    static Object lambda35() {
        return lambda36();
    }

    static Object lambda36() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit16, true);
    }

    static Object lambda37() {
        return lambda38();
    }

    static Object lambda38() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit17, true);
    }

    static Object lambda39() {
        return lambda40();
    }

    static Object lambda40() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit8, 0xFF455A64);
    }

    static Object lambda41() {
        return lambda42();
    }

    static Object lambda42() {
        return runtime.setAndCoerceProperty$Ex(Lit2, Lit9, "Withdraw");
    }

    static Object lambda43() {
        return lambda44();
    }

    static Object lambda44() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit10, 0xFFFFFFFF);
    }

    static Object lambda45() {
        return lambda46();
    }

    static Object lambda46() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit11, 16);
    }

    static Object lambda47() {
        return lambda48();
    }

    static Object lambda48() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit12, false);
    }

    static Object lambda49() {
        return lambda50();
    }

    static Object lambda50() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit14, -1);
    }

    static Object lambda51() {
        return lambda52();
    }

    static Object lambda52() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit15, -2);
    }

    static Object lambda53() {
        return lambda54();
    }

    static Object lambda54() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit16, true);
    }

    static Object lambda55() {
        return lambda56();
    }

    static Object lambda56() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit17, true);
    }

    static Object lambda57() {
        return lambda58();
    }

    static Object lambda58() {
        return runtime.setAndCoerceProperty$Ex(Lit3, Lit9, "Hide ad");
    }

    static Object lambda59() {
        return lambda60();
    }

    static Object lambda60() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit9, "Close");
    }

    static Object lambda61() {
        return lambda62();
    }

    static Object lambda62() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit8, 0xFFC62828);
    }

    static Object lambda63() {
        return lambda64();
    }

    static Object lambda64() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit10, 0xFFFFFFFF);
    }

    static Object lambda65() {
        return lambda66();
    }

    static Object lambda66() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit11, 16);
    }

    static Object lambda67() {
        return lambda68();
    }

    static Object lambda68() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit12, false);
    }

    static Object lambda69() {
        return lambda70();
    }

    static Object lambda70() {
        // wbb is the only button whose FontItalic is set, here to false.
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit13, false);
    }

    static Object lambda71() {
        return lambda72();
    }

    static Object lambda72() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit14, -1);
    }

    static Object lambda73() {
        return lambda74();
    }

    static Object lambda74() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit15, -2);
    }

    static Object lambda75() {
        return lambda76();
    }

    static Object lambda76() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit16, true);
    }

    static Object lambda77() {
        return lambda78();
    }

    static Object lambda78() {
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit17, true);
    }

    static Object lambda79() {
        return lambda80();
    }

    static Object lambda80() {
        // Hides the ad view at design time; StartApp_MRec1$AdLoaded turns Visible back on.
        return runtime.setAndCoerceProperty$Ex(Lit5, Lit17, false);
    }

    static Object lambda81() {
        return lambda82();
    }

    static Object lambda82() {
        return runtime.setAndCoerceProperty$Ex(Lit5, Lit14, -1);
    }

    static Object lambda83() {
        return lambda84();
    }

    static Object lambda84() {
        // The ad view gets a fixed height of 250, where each button's height is -2.
        return runtime.setAndCoerceProperty$Ex(Lit5, Lit15, 250);
    }
}
