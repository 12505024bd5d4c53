/*
 * Builds a new AgentVideoHolder on each get(): it constructs the view with a context from the
 * provider, then runs the members injector on it before returning it. create is a static shorthand
 * for the constructor.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AgentVideoHolder_Factory implements Factory<AgentVideoHolder> {
  private final MembersInjector<AgentVideoHolder> agentVideoHolderMembersInjector;

  private final Provider<Context> contextProvider;

  public AgentVideoHolder_Factory(
      MembersInjector<AgentVideoHolder> agentVideoHolderMembersInjector,
      Provider<Context> contextProvider) {
    this.agentVideoHolderMembersInjector = agentVideoHolderMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentVideoHolder get() {
    AgentVideoHolder instance = new AgentVideoHolder(contextProvider.get());
    // Injection runs after construction, so the constructor cannot use injected members.
    agentVideoHolderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AgentVideoHolder> create(
      MembersInjector<AgentVideoHolder> agentVideoHolderMembersInjector,
      Provider<Context> contextProvider) {
    return new AgentVideoHolder_Factory(agentVideoHolderMembersInjector, contextProvider);
  }
}
