// Stand-in for App Inventor's Component interface (App Inventor's runtime is not served).
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form that this component belongs to and that handles its events. */
    Form getDispatchDelegate();
}
