/*
 * Adapts ClientModule.provideSessionInfoSource to the Factory interface. Each get() pulls a
 * LiveAgentSosSession from the provider and returns it as a SessionInfoSource.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ClientModule_ProvideSessionInfoSourceFactory implements Factory<SessionInfoSource> {
  private final ClientModule module;
  private final Provider<LiveAgentSosSession> clientProvider;

  public ClientModule_ProvideSessionInfoSourceFactory(ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SessionInfoSource get() {
    // A null from the provider passes straight through the module method, so requireNonNull raises
    // NullPointerException here with the given message.
    return Objects.requireNonNull(
        module.provideSessionInfoSource(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionInfoSource> create(ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    return new ClientModule_ProvideSessionInfoSourceFactory(module, clientProvider);
  }
}
