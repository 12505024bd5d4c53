/*
 * Dagger factory for the LiveAgentSession builder. Each get asks the context provider for a
 * Context, hands it to the module's provideLiveAgentSession and returns the result. If that result
 * is null, it throws a NullPointerException with a message.
 */
package com.salesforce.android.sos.liveagent;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class LiveAgentModule_ProvideLiveAgentSessionFactory
    implements Factory<LiveAgentSession.Builder> {
  private final LiveAgentModule module;

  private final Provider<Context> contextProvider;

  public LiveAgentModule_ProvideLiveAgentSessionFactory(
      LiveAgentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveAgentSession.Builder get() {
    return Objects.requireNonNull(
        module.provideLiveAgentSession(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveAgentSession.Builder> create(
      LiveAgentModule module, Provider<Context> contextProvider) {
    // Static shortcut to the constructor, taking the same module and context provider.
    return new LiveAgentModule_ProvideLiveAgentSessionFactory(module, contextProvider);
  }
}
