/*
 * Records a named interval between two moments as a batched log event. The description names the
 * interval and should be one of the constants below, each shaped "start-to-end". Both dates are
 * turned into strings at construction, so the event holds only the formatted text and no Date
 * objects.
 */
package com.salesforce.android.sos.logging.event;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.sos.logging.liveagent.LADateFormatter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@BatchedEvent(groupId = "timerEvents")
public class TimerEvent extends BaseEvent {

    /**
     * The constants name the interval being timed. For example, REQUEST_TO_QUEUE covers the span
     * from the user's request to entering the queue.
     */
    public static final String CAMERA_TO_SCREEN = "capture-camera-to-screen";
    public static final String SCREEN_TO_CAMERA = "capture-screen-to-camera";
    public static final String SWAP_CAMERA = "capture-swap-camera";
    public static final String NETWORK_TEST = "networkteststart-to-networktestend";
    public static final String REQUEST_TO_QUEUE = "userrequest-to-inqueue";
    public static final String QUEUE_TO_ACCEPT = "inqueue-to-agentaccept";
    public static final String ACCEPT_TO_CONNECT = "agentaccept-to-connected";

    /**
     * Like IntDef, this StringDef only guides lint because its retention is SOURCE. At runtime any
     * string is accepted as the description.
     */
    @StringDef({CAMERA_TO_SCREEN,SCREEN_TO_CAMERA,SWAP_CAMERA, NETWORK_TEST,
            REQUEST_TO_QUEUE,QUEUE_TO_ACCEPT,ACCEPT_TO_CONNECT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Description {}

    @SerializedName("description")
    public final String mDescription;

    @SerializedName("startedAt")
    public final String mStarted;

    @SerializedName("endedAt")
    public final String mEnded;

    /**
     * The description is stored unchanged. Both Date values go through LADateFormatter.formatDate
     * once, so later changes to the Date objects do not affect the stored text.
     */
    public TimerEvent(String organizationId, @Description String description, Date started, Date ended) {
        super("sos", organizationId);
        mDescription = description;
        mStarted = LADateFormatter.formatDate(started);
        mEnded = LADateFormatter.formatDate(ended);
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEndedAt() {
        return mEnded;
    }

    public String getStartedAt() {
        return mStarted;
    }
}
