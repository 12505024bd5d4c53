/*
 * Holds one immutable sample of quality-of-service counters for a single media type: packets
 * received, packets lost, bytes received and the time span in milliseconds they cover. The
 * constructor sets every value once and the getters only read them back.
 */
package com.salesforce.android.sos.monitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A collection of audio or video quality of service statistics for each interval.
 */
public class QosEvent {

    /**
     * Source retention means the compiler discards this marker, so it tags int values as media
     * kinds without leaving any trace at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaType {}

    /**
     * Media codes stored in mMedia: audio is 0, video is 1.
     */
    public static final int MEDIA_AUDIO = 0;
    public static final int MEDIA_VIDEO = 1;

    @MediaType
    private final int mMedia;
    private final int mPacketsReceived;
    private final int mPacketsLost;
    private final int mBytesReceived;
    private final int mTimeSpanInMs;

    public QosEvent(int media, int packetsReceived, int packetsLost, int bytesReceived, int timeSpanInMS) {
        this.mMedia = media;
        this.mPacketsReceived = packetsReceived;
        this.mPacketsLost = packetsLost;
        this.mBytesReceived = bytesReceived;
        this.mTimeSpanInMs = timeSpanInMS;
    }

    public int getBytesReceived() {
        return mBytesReceived;
    }

    public int getMedia() {
        return mMedia;
    }

    public int getPacketsLost() {
        return mPacketsLost;
    }

    public int getPacketsReceived() {
        return mPacketsReceived;
    }

    public int getTimeSpanInMs() {
        return mTimeSpanInMs;
    }
}
