/*
 * Converts internal lifecycle transitions and AV reconnection events into the public SosState. It
 * posts a SosStateEvent with the new and old states only when the state actually changes. A sticky
 * flag records whether the lifecycle has ever reached JOINING or beyond, and this decides whether
 * later connection states read as Reconnecting or WaitingForAgent. setup must run after injection
 * to subscribe on the bus.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Maps internal lifecycle states to the public facing SosState.
 */
public class PublicStateTracker implements Component {
    @Inject
    public EventBus mBus;

    private SosState mState = SosState.Idle;
    /**
     * Once true it stays true for this instance's lifetime, since onEvent only ORs new values in.
     */
    private boolean mHasAgentJoined;

    @Inject
    public PublicStateTracker() {
    }

    @Override
    public void setup() {mBus.register(this);}

    @Override
    public void teardown() {mBus.unregister(this);}

    private void changeState(SosState newState) {
        if (newState != mState) {
            // The event is built before mState is overwritten so that it carries the outgoing
            // state as its previous state.
            SosStateEvent stateEvent = new SosStateEvent(newState, mState);
            mState = newState;
            mBus.post(stateEvent);
        }
    }

    public SosState getState() {
        return mState;
    }

    /**
     * Any AV reconnection forces Reconnecting, whatever the lifecycle state is.
     */
    public void onEvent(AVConnectionEvent.Reconnected reconnected) {
        changeState(SosState.Reconnecting);
    }

    public void onEvent(LifecycleEvent.NewState lifecycleEvent) {
        LifecycleState lifecycleState = lifecycleEvent.getState();
        LifecycleState oldState = lifecycleEvent.getOldState();

        // Updated before the switch, so entering JOINING for the first time already counts as
        // joined.
        mHasAgentJoined = mHasAgentJoined || lifecycleState.isAtLeast(LifecycleState.JOINING);

        switch (lifecycleState) {

            case INITIALIZING:
                changeState(SosState.Initializing);
                break;

            case NETWORK_TEST:
                changeState(SosState.WaitingForAgent);
                break;

            case AV_CLEANUP:
            case CLEANUP:
            case ENDED:
                changeState(SosState.Disconnected);
                break;

            case LONG_POLLING:
                // These are the states in which we should be "reconnecting" if there have
                // been successful connections already
            case AV_CONNECTION:
            case WAITING:
                // Example: WAITING before any join gives WaitingForAgent; after a CONNECTED
                // session it gives Reconnecting.
                changeState(mHasAgentJoined ? SosState.Reconnecting : SosState.WaitingForAgent);
                break;

            case JOINING:
                // Reaching JOINING from a later lifecycle state, such as CONNECTED, means leaving
                // the call, so it maps to PendingDisconnect; from an earlier state it maps to
                // AgentJoining.
                changeState(oldState.isAfter(LifecycleState.JOINING) ?
                        SosState.PendingDisconnect :  SosState.AgentJoining);
                break;
            case HOLD:
                changeState(SosState.Paused);
                break;

            case CONNECTED:
            case PAUSED:
                changeState(SosState.Connected);
                break;

            // Any lifecycle state not listed above, including those added later, resets the public
            // state to Idle.
            default:
                changeState(SosState.Idle);
                break;
        }
    }
}
