/*
 * Dagger factory for the LiveAgentClient builder. Each get pulls the message registry and the
 * affinity token interceptor from their providers and passes both to the module's
 * provideLiveAgentClientBuilder. A null result is rejected. The providers are only stored at
 * construction and resolved inside get, so both dependencies are fetched fresh on every call.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class LiveAgentModule_ProvideLiveAgentClientBuilderFactory
    implements Factory<LiveAgentClient.Builder> {
  private final LiveAgentModule module;

  private final Provider<LiveAgentMessageRegistry> messageRegistryProvider;

  private final Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider;

  public LiveAgentModule_ProvideLiveAgentClientBuilderFactory(
      LiveAgentModule module,
      Provider<LiveAgentMessageRegistry> messageRegistryProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider) {
    this.module = module;
    this.messageRegistryProvider = messageRegistryProvider;
    this.affinityTokenInterceptorProvider = affinityTokenInterceptorProvider;
  }

  @Override
  public LiveAgentClient.Builder get() {
    // requireNonNull turns a null builder from the module into a NullPointerException with this
    // message.
    return Objects.requireNonNull(
        module.provideLiveAgentClientBuilder(
            messageRegistryProvider.get(), affinityTokenInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveAgentClient.Builder> create(
      LiveAgentModule module,
      Provider<LiveAgentMessageRegistry> messageRegistryProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider) {
    return new LiveAgentModule_ProvideLiveAgentClientBuilderFactory(
        module, messageRegistryProvider, affinityTokenInterceptorProvider);
  }
}
