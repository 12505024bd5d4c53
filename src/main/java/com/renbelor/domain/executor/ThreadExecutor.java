package com.renbelor.domain.executor;

import java.util.concurrent.Executor;

/**
 * Runs work off the calling thread: use cases subscribe on it and the caches write on it.
 */
public interface ThreadExecutor extends Executor {
}
