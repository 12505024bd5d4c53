/*
 * Builds an AgentToaster by calling its empty constructor and then letting the supplied members
 * injector fill its fields, returning a new instance on every get.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AgentToaster_Factory implements Factory<AgentToaster> {
  private final MembersInjector<AgentToaster> agentToasterMembersInjector;

  public AgentToaster_Factory(MembersInjector<AgentToaster> agentToasterMembersInjector) {
    this.agentToasterMembersInjector = agentToasterMembersInjector;
  }

  @Override
  public AgentToaster get() {
    AgentToaster instance = new AgentToaster();
    // The constructor sets nothing, so the fields stay null until this call runs.
    agentToasterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AgentToaster> create(
      MembersInjector<AgentToaster> agentToasterMembersInjector) {
    return new AgentToaster_Factory(agentToasterMembersInjector);
  }
}
