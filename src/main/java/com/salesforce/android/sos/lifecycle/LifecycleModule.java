/*
 * Exposes the LifecycleEvaluator through the read-only Lifecycle interface, returning that same
 * object.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.Provides;

@dagger2.Module
public class LifecycleModule {
    @Provides
    public Lifecycle provideLifecycle(LifecycleEvaluator lifecycleEvaluator) {
        return lifecycleEvaluator;
    }
}
