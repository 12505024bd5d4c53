package com.renbelor.domain.executor;

import rx.Scheduler;

/**
 * The thread a use case delivers its results on, for example the UI thread.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
