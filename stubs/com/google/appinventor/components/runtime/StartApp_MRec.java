// Stand-in for the StartApp_MRec ad extension (an ad service, not rebuilt; no ad network is reached):
// a solid grey box with the word "Ad" that has loaded on the main thread's next turn.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class StartApp_MRec extends AndroidViewComponent {
    public StartApp_MRec(Form form) {
        super(form, placeholder(form));
    }

    private static TextView placeholder(Form form) {
        TextView box = new TextView(form);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xFFB0BEC5);
        box.setTextColor(0xFF000000);
        return box;
    }

    public void LoadAd() {
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
    }
}
