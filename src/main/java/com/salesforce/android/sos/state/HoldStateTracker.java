/*
 * Combines two independent hold flags, agent hold from client metadata and user hold from session
 * pause toggles, into one SosHoldState. mHoldState is the only stored state: both flags are
 * decoded from it, and a new value is built from both. Each real change of either flag posts a
 * SosHoldStateEvent holding the new and previous states. setup must run after injection to
 * subscribe on the bus.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The general algorithm for deriving hold state is to listen for changes to client metadata
 * (which reflects hold on the agent side) and to listen for pause/resume events related to user
 * initiated holds.
 */
@Singleton
public class HoldStateTracker implements Component {
    @Inject
    public EventBus mBus;

    /**
     * Public and written directly only here and in changeHoldState; assigning it from outside
     * skips the SosHoldStateEvent.
     */
    public SosHoldState mHoldState = SosHoldState.NoHold;

    @Inject
    public HoldStateTracker() {}

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Encodes the two flags: both give HoldBoth, one gives HoldAgent or HoldUser, neither gives
     * NoHold. Example: from HoldAgent, a pause passes (true, true) and posts (HoldBoth,
     * HoldAgent).
     */
    private void changeHoldState(boolean isAgentHold, boolean isUserHold) {
        SosHoldState previousHoldState = mHoldState;
        if (isAgentHold && isUserHold) {
            mHoldState = SosHoldState.HoldBoth;
        } else if (isAgentHold) {
            mHoldState = SosHoldState.HoldAgent;
        } else if (isUserHold) {
            mHoldState = SosHoldState.HoldUser;
        } else {
            mHoldState = SosHoldState.NoHold;
        }
        // Posts even if the encoded state is unchanged, so callers only invoke this after checking
        // that one flag really differs.
        mBus.post(new SosHoldStateEvent(mHoldState, previousHoldState));
    }

    public SosHoldState getHoldState() { return mHoldState; }

    private boolean isAgentHold() {
        return mHoldState == SosHoldState.HoldAgent || mHoldState == SosHoldState.HoldBoth;
    }

    private boolean isUserHold() {
        return mHoldState == SosHoldState.HoldUser || mHoldState == SosHoldState.HoldBoth;
    }

    public void onEvent(ClientEvent.MetaChanged metaChanged) {
        boolean isAgentHold = metaChanged.getMeta().isAgentHold();
        // Metadata that repeats the current agent hold flag posts nothing, and the user hold flag
        // is carried over unchanged.
        if (isAgentHold != isAgentHold()) {
            changeHoldState(isAgentHold, isUserHold());
        }
    }

    public void onEvent(ApiEvent.SessionPauseToggled pauseToggled) {
        boolean isUserHold = pauseToggled.isSessionPaused();
        // A pause toggle matching the current user hold posts nothing, and the agent hold flag is
        // carried over unchanged.
        if (isUserHold != isUserHold()) {
            changeHoldState(isAgentHold(), isUserHold);
        }
    }
}
