/*
 * Dagger factory for the LiveAgentMessageRegistry. Each get calls the module's
 * provideMessageRegistry, which builds a new registry holding the two SosClient message types.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;

import dagger2.internal.Factory;

import java.util.Objects;

public final class LiveAgentModule_ProvideMessageRegistryFactory
    implements Factory<LiveAgentMessageRegistry> {
  private final LiveAgentModule module;

  public LiveAgentModule_ProvideMessageRegistryFactory(LiveAgentModule module) {
    this.module = module;
  }

  @Override
  public LiveAgentMessageRegistry get() {
    // A null registry from the module fails here with a NullPointerException carrying this
    // message.
    return Objects.requireNonNull(
        module.provideMessageRegistry(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveAgentMessageRegistry> create(LiveAgentModule module) {
    return new LiveAgentModule_ProvideMessageRegistryFactory(module);
  }
}
