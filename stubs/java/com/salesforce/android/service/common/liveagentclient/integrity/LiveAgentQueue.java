// Stand-in for the Salesforce service SDK's ordered Live Agent request queue (not served by any
// registry): sends the requests one after another through the session's client; results are handed
// on on the main thread.
package com.salesforce.android.service.common.liveagentclient.integrity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiveAgentQueue {
    private final LiveAgentSession mSession;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private LiveAgentQueue(LiveAgentSession session) {
        mSession = session;
    }

    public <T> Async<T> add(final LiveAgentRequest request, final Class<T> responseClass) {
        final Async<T> async = Async.create();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = mSession.getClient().send(request, responseClass);
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null) {
                                async.setResult(result);
                            }
                            async.complete();
                        }
                    });
                } catch (final Exception e) {
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            async.setError(e);
                        }
                    });
                }
            }
        });
        return async;
    }

    public void teardown() {
        mExecutor.shutdownNow();
    }

    public static class Builder {
        private LiveAgentSession mSession;

        public Builder with(Context context) {
            return this;
        }

        public Builder queueRequestListener(LiveAgentSession session) {
            mSession = session;
            return this;
        }

        public LiveAgentQueue build() {
            return new LiveAgentQueue(mSession);
        }
    }
}
