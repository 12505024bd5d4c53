/*
 * Dagger factory for the AffinityTokenInterceptor. get does no caching of its own, so each call
 * reaches the module method, and that method builds a new interceptor every time.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;

import dagger2.internal.Factory;

import java.util.Objects;

public final class LiveAgentModule_ProvideAffinityTokenInterceptorFactory
    implements Factory<AffinityTokenInterceptor> {
  private final LiveAgentModule module;

  public LiveAgentModule_ProvideAffinityTokenInterceptorFactory(LiveAgentModule module) {
    this.module = module;
  }

  @Override
  public AffinityTokenInterceptor get() {
    // If the module returned null, this throws a NullPointerException carrying the given message.
    return Objects.requireNonNull(
        module.provideAffinityTokenInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AffinityTokenInterceptor> create(LiveAgentModule module) {
    return new LiveAgentModule_ProvideAffinityTokenInterceptorFactory(module);
  }
}
