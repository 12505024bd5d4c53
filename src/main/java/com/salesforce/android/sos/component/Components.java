/*
 * Finds, by reflection, the Component-typed fields declared directly on an object's class and
 * calls setup or teardown on each non-null one. Inherited fields are not scanned, and the call
 * order follows getDeclaredFields, whose order Java does not specify.
 */
package com.salesforce.android.sos.component;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Components {

    public static List<Component> getComponents(Object o) {
        final Field[] fields = o.getClass().getDeclaredFields();

        final List<Component> components = new ArrayList<>();

        for (Field field : fields) {
            if (Component.class.isAssignableFrom(field.getType())) {
                boolean accessible = field.isAccessible();
                field.setAccessible(true);
                try {
                    Component component = (Component)field.get(o);
                    // Skips empty fields and any field pointing back at the object itself, so the
                    // owner is not set up as its own child.
                    if (component != null && component != o) {
                        components.add(component);
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                field.setAccessible(accessible);
            }
        }

        return components;
    }

    public static void setupAll(Object o) {
        for (Component component : getComponents(o)) {
            component.setup();
        }
    }

    public static void teardownAll(Object o) {
        for (Component component : getComponents(o)) {
            component.teardown();
        }
    }
}
