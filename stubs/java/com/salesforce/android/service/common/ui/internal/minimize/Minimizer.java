// Stand-in for the Salesforce service SDK's minimizer (not served by any registry): keeps the set of
// activities its minimizing leaves alone.
package com.salesforce.android.service.common.ui.internal.minimize;

import java.util.HashSet;
import java.util.Set;

public final class Minimizer {
    private static final Set<Class<?>> IGNORED = new HashSet<>();

    private Minimizer() {
    }

    public static void addIgnoredActivity(Class<?> activityClass) {
        IGNORED.add(activityClass);
    }
}
