// Stand-in for the Network_Tools extension (not served): reads the connection from the
// ConnectivityManager and fires NetworkDisconnected when a connectivity change leaves none.
package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registers a connectivity-change receiver on the form that dispatches NetworkDisconnected
 * whenever the active network is missing or not connected.
 */
public class Network_Tools implements Component {
    private final Form form;

    public Network_Tools(Form form) {
        this.form = form;
        form.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!IsConnected()) {
                    EventDispatcher.dispatchEvent(Network_Tools.this, "NetworkDisconnected");
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }

    public boolean IsConnected() {
        NetworkInfo network = ((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
