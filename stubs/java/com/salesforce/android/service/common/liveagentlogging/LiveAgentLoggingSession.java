// Stand-in for the Salesforce service SDK's logging session (not served by any registry): analytics
// with no server here, so queued events are kept and a flush hands them off as one batch.
package com.salesforce.android.service.common.liveagentlogging;

import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.liveagentlogging.internal.response.BatchedEventsResponse;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LiveAgentLoggingSession {
    public interface Listener {
        void onConnected();

        void onFlush(Async<BatchedEventsResponse> async);

        void onEnded();
    }

    private final List<Listener> mListeners = new ArrayList<>();
    private final List<BaseEvent> mQueue = new ArrayList<>();

    public void addLoggingSessionListener(Listener listener) {
        mListeners.add(listener);
    }

    public void queue(BaseEvent event) {
        mQueue.add(event);
    }

    public void queue(Collection<? extends BaseEvent> events) {
        mQueue.addAll(events);
    }

    public void flush() {
        Async<BatchedEventsResponse> async = Async.create();
        for (Listener listener : mListeners) {
            listener.onFlush(async);
        }
        async.setResult(new BatchedEventsResponse(mQueue.size()));
        async.complete();
        mQueue.clear();
    }

    void end() {
        for (Listener listener : mListeners) {
            listener.onEnded();
        }
        mListeners.clear();
    }
}
