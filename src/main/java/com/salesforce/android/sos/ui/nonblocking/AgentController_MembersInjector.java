/*
 * Fills the four @Inject fields of an AgentController from their providers. create builds an
 * injector from the four providers, and injectMembers sets each field by calling its provider's
 * get() once per call.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;
import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class AgentController_MembersInjector implements MembersInjector<AgentController> {
  private final Provider<EventBus> mUxBusProvider;
  private final Provider<Agent> mAgentProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;

  public AgentController_MembersInjector(Provider<EventBus> mUxBusProvider, Provider<Agent> mAgentProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<ScaleManager> mScaleManagerProvider) {
    this.mUxBusProvider = mUxBusProvider;
    this.mAgentProvider = mAgentProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
  }

  @Override
  public void injectMembers(AgentController instance) {
    // A null target fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns at injection time. The injector caches
    // nothing, so a second injectMembers call asks every provider again.
    instance.mUxBus = mUxBusProvider.get();
    instance.mAgent = mAgentProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
  }

  public static MembersInjector<AgentController> create(Provider<EventBus> mUxBusProvider, Provider<Agent> mAgentProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<ScaleManager> mScaleManagerProvider) {
    return new AgentController_MembersInjector(mUxBusProvider, mAgentProvider, mActivitySourceProvider, mScaleManagerProvider);
  }
}
