/*
 * Adapts ClientModule.provideClient to the Factory interface. Each get() takes a
 * LiveAgentSosSession from the provider, passes it through the module, and rejects a null result.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the {@link SessionClient} from {@link ClientModule}.
 */
public final class ClientModule_ProvideClientFactory implements Factory<SessionClient> {
  private final ClientModule module;
  private final Provider<LiveAgentSosSession> clientProvider;

  public ClientModule_ProvideClientFactory(ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SessionClient get() {
    // requireNonNull throws NullPointerException with this message on null. provideClient returns
    // its argument, so that happens only when the provider yields null.
    return Objects.requireNonNull(
        module.provideClient(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, so callers can build the factory without naming the
   * class.
   */
  public static Factory<SessionClient> create(ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    return new ClientModule_ProvideClientFactory(module, clientProvider);
  }
}
