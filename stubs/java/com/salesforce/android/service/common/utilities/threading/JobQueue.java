// Stand-in for the Salesforce service SDK's job queue (not served by any registry): runs each job on
// the given executor and hands its result, error and completion to the returned Async.
package com.salesforce.android.service.common.utilities.threading;

import com.salesforce.android.service.common.utilities.control.Async;

import java.util.concurrent.ExecutorService;

public class JobQueue {
    public interface Job<T> {
        T execute() throws Exception;
    }

    private final ExecutorService mExecutor;

    public JobQueue(ExecutorService executor) {
        mExecutor = executor;
    }

    public <T> Async<T> add(final Job<T> job) {
        final Async<T> async = Async.create();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    T result = job.execute();
                    if (result != null) {
                        async.setResult(result);
                    }
                    async.complete();
                } catch (Throwable t) {
                    async.setError(t);
                }
            }
        });
        return async;
    }
}
