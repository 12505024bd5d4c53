package com.salesforce.android.sos.ui.nonblocking;

import dagger2.Component;

import javax.inject.Singleton;

/**
 * Component to inject various other halo components.
 */
@Singleton
@Component(modules = {HaloActivityModule.class, HaloModule.class})
public interface HaloComponent {
    // Fills the injectable fields of the given controller and returns that same instance.
    AgentController inject(AgentController agentController);
}
