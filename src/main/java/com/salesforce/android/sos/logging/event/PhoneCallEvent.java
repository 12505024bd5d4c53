/*
 * Turns a phone call state code into a readable string for a batched log event. The State
 * annotation limits the code to ENDED, RINGING or STARTED only during source checking, because its
 * retention is SOURCE.
 */
package com.salesforce.android.sos.logging.event;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Phone call state
@BatchedEvent(groupId = "phoneCallEvents")
public class PhoneCallEvent extends BaseEvent {

    public static final int ENDED = 0;
    public static final int RINGING = 1;
    public static final int STARTED = 2;
    /**
     * Lint uses this annotation to flag int arguments outside the three constants. It does not
     * enforce anything while the app is running.
     */
    @IntDef({ENDED, RINGING, STARTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    @SerializedName("state")
    public final String mState;

    public PhoneCallEvent(String organizationId, @State int state) {
        super("sos", organizationId);
        // Any code that is not 1 or 2 is stored as "ENDED". This covers 0 and also unchecked
        // values such as 7.
        switch (state) {
            case RINGING:
                this.mState = "RINGING";
                break;
            case STARTED:
                this.mState = "STARTED";
                break;
            case ENDED:
            default:
                this.mState = "ENDED";
        }
    }

    public String getState() {
        return mState;
    }
}
