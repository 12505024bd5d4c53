/*
 * Immutable value holding four byte counters, all set once in the constructor. The class only
 * stores them and checks no relation between the totals and the session figures.
 */
package com.salesforce.android.sos.state;

/**
 * Bytes the app has sent and received in all, and since the session started.
 */
public class DataUsageEvent {
    private final long mBytesSent;
    private final long mBytesReceived;
    private final long mSessionBytesSent;
    private final long mSessionBytesReceived;

    /**
     * All four parameters are long, so the compiler cannot catch a swap; the order is total sent,
     * total received, session sent, session received.
     */
    public DataUsageEvent(long bytesSent, long bytesReceived, long sessionBytesSent, long sessionBytesReceived) {
        mBytesSent = bytesSent;
        mBytesReceived = bytesReceived;
        mSessionBytesSent = sessionBytesSent;
        mSessionBytesReceived = sessionBytesReceived;
    }

    public long getBytesSent() {
        return mBytesSent;
    }

    public long getBytesReceived() {
        return mBytesReceived;
    }

    public long getSessionBytesSent() {
        return mSessionBytesSent;
    }

    public long getSessionBytesReceived() {
        return mSessionBytesReceived;
    }
}
