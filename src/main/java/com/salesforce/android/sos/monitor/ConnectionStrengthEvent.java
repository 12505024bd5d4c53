package com.salesforce.android.sos.monitor;

/**
 * Message that emits the {@link ConnectionStrength.Snapshot} of the
 * most recent evaluation of the {@link ConnectionMonitor}.
 *
 * Use the {@link #isStrengthChanged()} flag to filter updates triggered
 * from the scheduled event emitter.
 */
public class ConnectionStrengthEvent {

    /**
     * ConnectionMonitor passes its immutable Snapshot, so one event's values stay fixed.
     */
    private final ConnectionStrength.Snapshot mSnapshot;
    private final boolean mIsStrengthChanged;

    public ConnectionStrengthEvent(ConnectionStrength.Snapshot snapshot, boolean isStrengthChanged) {
        mSnapshot = snapshot;
        mIsStrengthChanged = isStrengthChanged;
    }

    /**
     * @return the most recent connection strength values
     */
    public ConnectionStrength.Snapshot getSnapshot() {
        return mSnapshot;
    }

    /**
     * Differentiate a message sent for periodic aggregation.
     * To only deliver an event when the
     * {@link ConnectionStrength.Snapshot#getStrength()} value changes
     * you must qualify you event handle with
     * <pre>
     *     public void onEvent(ConnectionStrengthEvent event) {
     *         if (event.isStrengthChanged()) {
     *             ... // only called when strength changes
     *         }
     *     }
     * </pre>
     *
     * @return true = {@link ConnectionStrength.Snapshot#getStrength()} value changed
     */
    public boolean isStrengthChanged() {
        // ConnectionMonitor sets true only from setStrength on a change. Periodic posts, every
        // 5000 ms while strength is 2, carry false.
        return mIsStrengthChanged;
    }
}
