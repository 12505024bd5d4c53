// Stand-in for the Salesforce service SDK's reply to a flushed batch of logging events (not served by
// any registry).
package com.salesforce.android.service.common.liveagentlogging.internal.response;

public class BatchedEventsResponse {
    private final int mCount;

    public BatchedEventsResponse(int count) {
        mCount = count;
    }

    @Override
    public String toString() {
        return "BatchedEventsResponse{count=" + mCount + "}";
    }
}
