/*
 * Builds an Agent on each get(): it constructs the view with a context from the provider, then
 * fills its injected fields through the members injector before returning it. create wraps the
 * constructor.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class Agent_Factory implements Factory<Agent> {
  private final MembersInjector<Agent> agentMembersInjector;

  private final Provider<Context> contextProvider;

  public Agent_Factory(
      MembersInjector<Agent> agentMembersInjector, Provider<Context> contextProvider) {
    this.agentMembersInjector = agentMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public Agent get() {
    Agent instance = new Agent(contextProvider.get());
    // The halo, holder, status and bus fields are null inside the Agent constructor, and setup
    // must not be called until this has run.
    agentMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Agent> create(
      MembersInjector<Agent> agentMembersInjector, Provider<Context> contextProvider) {
    return new Agent_Factory(agentMembersInjector, contextProvider);
  }
}
