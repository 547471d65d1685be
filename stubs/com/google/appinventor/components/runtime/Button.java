// Stand-in for App Inventor's Button (App Inventor's runtime is not served): an
// android.widget.Button whose click fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public class Button extends AndroidViewComponent {
    private final android.widget.Button button;

    public Button(Form form) {
        super(form, new android.widget.Button(form));
        button = (android.widget.Button) getView();
        // Only Click is wired here; App Inventor's Button also fires LongClick, GotFocus,
        // LostFocus, TouchDown and TouchUp.
        button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void BackgroundColor(int argb) {
        button.setBackgroundColor(argb);
    }

    public void TextColor(int argb) {
        button.setTextColor(argb);
    }

    public void FontSize(float size) {
        button.setTextSize(size);
    }

    public void FontBold(boolean bold) {
        fontStyle(Typeface.BOLD, bold);
    }

    public void FontItalic(boolean italic) {
        fontStyle(Typeface.ITALIC, italic);
    }

    private void fontStyle(int flag, boolean on) {
        Typeface typeface = button.getTypeface();
        int style = typeface == null ? Typeface.NORMAL : typeface.getStyle();
        button.setTypeface(Typeface.create(typeface, on ? style | flag : style & ~flag));
    }

    public void Enabled(boolean enabled) {
        button.setEnabled(enabled);
    }
}
