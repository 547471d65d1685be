/*
 * Checks the wallet screen under Robolectric: the design after opening, each button's click,
 * closing by the back key and the home icon, and the disconnect toast. It also checks the frame's
 * selectors for the form environment, global variables, dispatch and argument checks. Most tests
 * open a fresh screen with open(). method() builds a ModuleMethod on the form's frame for a raw
 * selector number, so those tests depend on how wallet$frame numbers its entries.
 */
package com.cynetro.unniunni907.UB_Digitalstor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Network_Tools;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final Object[] NO_ARGS = {};

    /**
     * After setup() the lifecycle and $define have run; idling the main looper then runs whatever
     * was posted during creation.
     */
    private static wallet open() {
        wallet form = Robolectric.buildActivity(wallet.class).setup().get();
        ShadowLooper.idleMainLooper();
        return form;
    }

    private static AndroidViewComponent component(wallet form, String name) {
        return (AndroidViewComponent) form.lookupInFormEnvironment(Symbol.valueOf(name));
    }

    private static View view(wallet form, String name) {
        return component(form, name).getView();
    }

    private static ModuleMethod method(wallet form, int selector) {
        // The method has a null name, which shows up in error messages such as "null takes no 0
        // arguments".
        return new ModuleMethod(form.frame, selector, null, 0);
    }

    private static void disconnect(wallet form) {
        // With no active network, the tests that follow expect the no-connection toast.
        shadowOf(form.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void openingShowsTheButtonsAndTheLoadedAd() {
        wallet form = open();
        // Network_Tools1 has no init thunk but is still created.
        assertTrue(form.lookupInFormEnvironment(Symbol.valueOf("Network_Tools1")) instanceof Network_Tools);
        assertEquals("Wallet", form.getTitle().toString());
        String[][] texts = {{"Button3", "Back"}, {"Widrow_bt", "Withdraw"}, {"Button2", "Hide ad"}, {"wbb", "Close"}};
        for (String[] text : texts) {
            assertEquals(text[1], ((TextView) view(form, text[0])).getText().toString());
        }
        assertEquals(View.VISIBLE, view(form, "StartApp_MRec1").getVisibility());
    }

    @Test
    public void buttonClicks() {
        wallet form = open();
        // The click goes through EventDispatcher and dispatchEvent to Button2$Click.
        view(form, "Button2").performClick();
        assertEquals(View.GONE, view(form, "StartApp_MRec1").getVisibility());
        view(form, "Widrow_bt").performClick();
        assertEquals("Withdraw request sent", ShadowToast.getTextOfLatestToast());
        // The first Withdraw click ran with the default network; after the disconnect, the same
        // click gives the other text.
        disconnect(form);
        view(form, "Widrow_bt").performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Each closing button gets a fresh screen, because after finish() isFinishing would
        // already be true for the next button.
        for (String name : new String[]{"Button3", "wbb"}) {
            wallet other = open();
            view(other, name).performClick();
            assertTrue(name, other.isFinishing());
        }
    }

    @Test
    public void backKeyAndHomeIconCloseTheScreen() {
        wallet form = open();
        // MenuInitialize has run by now and has set the up arrow.
        assertTrue((form.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(form).clickMenuItem(android.R.id.home);
        assertTrue(form.isFinishing());
        wallet other = open();
        // A down and up pair forms a complete back press, which Activity turns into onBackPressed.
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void connectivityLossShowsNoInternet() {
        wallet form = open();
        disconnect(form);
        form.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast, so Network_Tools1$NetworkDisconnected shows its toast
        // before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formEnvironmentThroughTheFrame() throws Throwable {
        wallet form = open();
        Symbol name = Symbol.valueOf("balance");
        // Selectors 5, 7 and 4 reach the form environment's lookup, isBound and add; the lookup
        // takes one or two arguments, the second being the default.
        ModuleMethod lookup = method(form, 5);
        ModuleMethod isBound = method(form, 7);
        assertSame(Boolean.FALSE, lookup.applyN(new Object[]{name}));
        assertEquals("none", lookup.applyN(new Object[]{name, "none"}));
        assertSame(Boolean.FALSE, isBound.applyN(new Object[]{name}));
        method(form, 4).applyN(new Object[]{name, 42});
        assertEquals(42, lookup.applyN(new Object[]{name}));
        assertEquals(42, lookup.applyN(new Object[]{name, "none"}));
        assertSame(Boolean.TRUE, isBound.applyN(new Object[]{name}));
        // match1 returns a code for a String where a Symbol is expected, while apply1 with the
        // same argument throws WrongType.
        assertEquals(-786431, form.frame.match1(lookup, "balance", new CallContext()));
        assertThrows(WrongType.class, () -> form.frame.apply1(lookup, "balance"));
    }

    @Test
    public void globalVarsThroughTheFrame() throws Throwable {
        ActivityController<wallet> controller = Robolectric.buildActivity(wallet.class);
        wallet form = controller.get();
        Symbol queued = Symbol.valueOf("queued");
        // Selector 11 queues a global whose thunk is selector 18; setup() has not run, so $define
        // has not bound anything yet.
        method(form, 11).applyN(new Object[]{queued, method(form, 18)});
        assertFalse(form.globalVarEnvironment.containsKey(queued));
        controller.setup();
        // $define evaluated the queued thunk, and its Values.empty result became the global's
        // value.
        assertSame(Values.empty, form.globalVarEnvironment.get(queued));
        method(form, 8).applyN(new Object[]{Symbol.valueOf("rate"), 3});
        assertEquals(3, form.globalVarEnvironment.get(Symbol.valueOf("rate")));
    }

    @Test
    public void dispatchThroughTheFrame() throws Throwable {
        wallet form = open();
        AndroidViewComponent button = component(form, "Button2");
        ModuleMethod dispatch = method(form, 15);
        // Selector 15 is dispatchEvent: with the matching name it runs Button2$Click and returns
        // TRUE, and with another name the identity check fails.
        assertSame(Boolean.TRUE, form.frame.apply4(dispatch, button, "Button2", "Click", NO_ARGS));
        assertEquals(View.GONE, view(form, "StartApp_MRec1").getVisibility());
        assertSame(Boolean.FALSE, form.frame.apply4(dispatch, button, "Button3", "Click", NO_ARGS));
        ModuleMethod wrongArity = method(form, 4);
        // Selector 4 needs two arguments, so the dispatch fails; dispatchEvent shows the error in
        // a toast and returns FALSE.
        form.addToFormEnvironment(Symbol.valueOf("Button2$Click"), wrongArity);
        assertSame(wrongArity, form.frame.apply2(method(form, 17), "Button2", "Click"));
        assertSame(Boolean.FALSE, form.frame.apply4(dispatch, button, "Button2", "Click", NO_ARGS));
        assertEquals("null takes no 0 arguments", ShadowToast.getTextOfLatestToast());
        // With any$Button$Click bound to the global-queue method, the generic dispatch leaves the
        // button and notAlreadyHandled as the last queued entry.
        form.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), method(form, 11));
        form.frame.apply4(method(form, 16), button, "Click", Boolean.FALSE, NO_ARGS);
        Object[] handled = form.globalVarsToCreate.get(form.globalVarsToCreate.size() - 1);
        assertSame(button, handled[0]);
        assertSame(Boolean.FALSE, handled[1]);
    }

    @Test
    public void frameArgumentChecks() {
        wallet form = open();
        wallet$frame frame = form.frame;
        CallContext context = new CallContext();
        AndroidViewComponent button = component(form, "Button2");
        for (int selector = 18; selector <= 111; selector++) {
            // Every selector from 18 to 111 accepts zero arguments except 22, ActionBarIconClick's
            // handler, which needs one.
            assertEquals(selector == 22 ? -1 : 0, frame.match0(method(form, selector), context));
        }
        assertEquals(-786431, frame.match2(method(form, 8), "rate", 3, context));
        assertEquals(-786431, frame.match4(method(form, 15), button, button, "a", "b", context));
        assertEquals(-786430, frame.match4(method(form, 15), form, "a", "b", "c", context));
        assertEquals(-786429, frame.match4(method(form, 16), form, button, 3, NO_ARGS, context));
        assertEquals(-786428, frame.match4(method(form, 15), form, button, "a", 3, context));
        // The message names the fourth argument, because args is not an Object[].
        WrongType wrong = assertThrows(WrongType.class, () -> frame.apply4(method(form, 15), button, "Button2", "Click", 3));
        assertTrue(wrong.getMessage(), wrong.getMessage().startsWith("argument 4 "));
        // A selector the frame does not know does not match, and applying it throws
        // UnsupportedOperationException.
        assertEquals(-1, frame.match1(method(form, 200), "a", context));
        assertThrows(UnsupportedOperationException.class, () -> frame.apply0(method(form, 200)));
    }
}
