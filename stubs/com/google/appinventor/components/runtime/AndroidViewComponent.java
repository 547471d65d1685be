// Stand-in for App Inventor's AndroidViewComponent (App Inventor's runtime is not served): a
// component shown as a view on its form, with the design setters that such components share.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
    private final Form form;
    private final View view;

    protected AndroidViewComponent(Form form, View view) {
        this.form = form;
        this.view = view;
        form.$add(view);
    }

    public View getView() {
        return view;
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Pixels, or Android's MATCH_PARENT (-1) and WRAP_CONTENT (-2). */
    public void Width(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }
}
