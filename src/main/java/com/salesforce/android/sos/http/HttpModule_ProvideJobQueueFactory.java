/*
 * Adapts HttpModule.provideJobQueue to a dagger2 Factory. Each get() delegates to the module,
 * which builds a new queue and thread pool every time it runs. A null result throws
 * NullPointerException.
 */
package com.salesforce.android.sos.http;

import com.salesforce.android.service.common.utilities.threading.JobQueue;

import dagger2.internal.Factory;

public final class HttpModule_ProvideJobQueueFactory implements Factory<JobQueue> {
  private final HttpModule module;

  public HttpModule_ProvideJobQueueFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public JobQueue get() {
    JobQueue provided = module.provideJobQueue();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JobQueue> create(HttpModule module) {
    return new HttpModule_ProvideJobQueueFactory(module);
  }
}
