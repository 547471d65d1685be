// Stand-in for App Inventor's YAIL runtime (App Inventor's runtime is not served): sets a
// component's design property through its setter of that name.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.Method;

public class runtime {
    /** Looks the component up in the active form's environment; the setter's own type takes the value. */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value) {
        Object component = Form.getActiveForm().lookupInFormEnvironment((Symbol) componentName);
        for (Method setter : component.getClass().getMethods()) {
            if (setter.getName().equals(propertyName.toString()) && setter.getParameterCount() == 1) {
                try {
                    setter.invoke(component, value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot set " + componentName + "." + propertyName + " to " + value, e);
                }
                return Values.empty;
            }
        }
        throw new IllegalArgumentException(componentName + " has no property " + propertyName);
    }
}
