/*
 * Records wall-clock start and end Dates for one named transition and wraps them, together with a
 * correlation id, in a TimerEvent. Both record calls return the timer for chaining, and repeating
 * one overwrites its earlier time.
 */
package com.salesforce.android.sos.logging;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.logging.event.TimerEvent;

import java.util.Date;

public class StateTimer {

    @Nullable
    private Date mStarted;

    @Nullable
    private Date mEnded;

    private final String mDescription;

    public StateTimer(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isEnded() {
        return mEnded != null;
    }

    public StateTimer recordEnd() {
        mEnded = new Date();
        return this;
    }

    public StateTimer recordStart() {
        mStarted = new Date();
        return this;
    }

    public TimerEvent toLogMessage(String correlationId) {
        // Either Date is null if its record call never ran.
        return new TimerEvent(correlationId, mDescription, mStarted, mEnded);
    }
}
