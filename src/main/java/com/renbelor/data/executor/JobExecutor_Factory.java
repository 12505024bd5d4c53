/*
 * Dagger provider for JobExecutor. create() always returns the one shared factory, while each
 * get() call builds a new JobExecutor.
 */
package com.renbelor.data.executor;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }
}
