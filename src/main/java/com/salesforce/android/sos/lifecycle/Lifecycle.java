package com.salesforce.android.sos.lifecycle;

/**
 * Provides access to the current session lifecycle state.
 */
public interface Lifecycle {

    /**
     * @return the current lifecycle state
     */
    LifecycleState getCurrentState();
}
