/*
 * Follows the device call state through TelephonyManager and posts a PhoneEvent on the EventBus at
 * each change, while also answering isOnCall for PhoneState users. setup must come after
 * injection, because it needs mContext to register and to read the starting state. teardown
 * unregisters and releases the context and bus.
 */
package com.salesforce.android.sos.phone;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A wrapper class for android.telephony.PhoneStateListener that publishes its events over the event bus in use by the service.
 */

@Singleton
public class PhoneListener extends PhoneStateListener implements Component, PhoneState {

    private static final ServiceLogger log = ServiceLogging.getLogger(PhoneListener.class);

    @Inject public EventBus mBus;
    @Inject public Context mContext;

    /**
     * This field starts at 0, the value of CALL_STATE_IDLE, until setup reads the real state, so
     * isOnCall returns false before setup.
     */
    private int mCurrentState;

    @Inject
    public PhoneListener() {
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // Repeated reports of the same state post nothing, so subscribers see only transitions,
        // for example IDLE to RINGING to OFFHOOK.
        if (state != mCurrentState) {
            log.trace("Changing phone state to {} ", state);
            mCurrentState = state;
            mBus.post(new PhoneEvent(state));
        }
    }

    @Override
    public boolean isOnCall() {
        return mCurrentState != TelephonyManager.CALL_STATE_IDLE;
    }

    @Override
    public void setup() {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
        // Seeding from getCallState keeps a later callback that matches the current state from
        // posting a spurious event.
        mCurrentState = tm.getCallState();
        log.trace("PhoneListener listening");
    }

    @Override
    public void teardown() {
        log.trace("PhoneListener disconnected");
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(this, PhoneStateListener.LISTEN_NONE);
        // Releasing the context and bus means this instance cannot be set up again until they are
        // injected anew.
        mContext = null;
        mBus = null;
    }
}
