/*
 * Runs the wallet screen through its whole creation under Robolectric and prints the title, then
 * each view component's text, visibility and enabled state; it asserts nothing.
 */
package com.cynetro.unniunni907.UB_Digitalstor;

import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: opens the wallet screen in Robolectric, its host, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class WalletStart {
    @Test
    public void start() {
        // setup() drives onCreate and the rest of the lifecycle, so $define has built the
        // components before they are read.
        wallet form = Robolectric.buildActivity(wallet.class).setup().get();
        // Runs any work posted to the main looper during creation before printing.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + form.getTitle());
        for (Object[] component : form.componentsToCreate) {
            Object value = form.lookupInFormEnvironment((gnu.mapping.Symbol) component[2]);
            if (value instanceof AndroidViewComponent) {
                View view = ((AndroidViewComponent) value).getView();
                System.out.println(component[2] + " \"" + ((TextView) view).getText() + "\" visible="
                        + (view.getVisibility() == View.VISIBLE) + " enabled=" + view.isEnabled());
            }
        }
    }
}
