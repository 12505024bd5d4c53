/*
 * Immutable event that carries a halo class, a size state and a phase, all fixed in the
 * constructor.
 */
package com.salesforce.android.sos.ui.nonblocking;

/**
 * A halo's size state: requested (phase 0) or applied (phase 1).
 */
public class HaloStateEvent {
    private final Class<?> mHaloClass;
    private final int mState;
    private final int mPhase;

    public HaloStateEvent(Class<?> haloClass, int state, int phase) {
        mHaloClass = haloClass;
        mState = state;
        mPhase = phase;
    }

    public Class<?> getHaloClass() {
        return mHaloClass;
    }

    public int getState() {
        return mState;
    }

    /**
     * Only phase 1 counts as applied; phase 0 and any other value read as not applied.
     */
    public boolean isApplied() {
        return mPhase == 1;
    }
}
