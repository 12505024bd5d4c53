/*
 * Runs each submitted task on a pool of named worker threads, for the code that takes a
 * ThreadExecutor; a null task is refused before it reaches the pool.
 */
package com.renbelor.data.executor;

import com.renbelor.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The background executor of the old app: a small pool of worker threads fed from a queue.
 */
public class JobExecutor implements ThreadExecutor {
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    public JobExecutor() {
        ThreadFactory threadFactory = new ThreadFactory() {
            private int counter = 0;

            @Override
            public Thread newThread(Runnable runnable) {
                // Threads are named android_0, android_1 and so on, in creation order.
                return new Thread(runnable, "android_" + counter++);
            }
        };
        // Tasks beyond the three busy core threads wait in the unbounded queue; ThreadPoolExecutor
        // adds threads up to the maximum only when the queue refuses a task.
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        this.threadPoolExecutor.execute(runnable);
    }
}
