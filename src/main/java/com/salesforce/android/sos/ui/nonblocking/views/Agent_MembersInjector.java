/*
 * Fills the eight public injected fields of an Agent from one provider each, after first running
 * the injector supplied for its FrameLayout supertype. Every injectMembers call asks each provider
 * for a value again, so whether an Agent shares halos, views or the bus with others depends on
 * those providers. Agent.setup uses all of these fields, so injection must finish before setup
 * runs.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.widget.FrameLayout;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class Agent_MembersInjector implements MembersInjector<Agent> {
  /**
   * Runs before any Agent field is set, so supertype members are filled first.
   */
  private final MembersInjector<FrameLayout> supertypeInjector;

  private final Provider<SessionControlHalo> mSessionControlHaloProvider;

  private final Provider<DecisionHalo> mDecisionHaloProvider;

  private final Provider<CancelSessionHalo> mCancelSessionHaloProvider;

  private final Provider<PausedSessionHalo> mPausedSessionHaloProvider;

  private final Provider<AgentVideoHolder> mAgentVideoHolderProvider;

  private final Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider;

  private final Provider<Status> mStatusProvider;

  private final Provider<EventBus> mUxBusProvider;

  /**
   * Each provider is kept for use on every later injectMembers call, and none is called here.
   */
  public Agent_MembersInjector(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<SessionControlHalo> mSessionControlHaloProvider,
      Provider<DecisionHalo> mDecisionHaloProvider,
      Provider<CancelSessionHalo> mCancelSessionHaloProvider,
      Provider<PausedSessionHalo> mPausedSessionHaloProvider,
      Provider<AgentVideoHolder> mAgentVideoHolderProvider,
      Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider,
      Provider<Status> mStatusProvider,
      Provider<EventBus> mUxBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mSessionControlHaloProvider = mSessionControlHaloProvider;
    this.mDecisionHaloProvider = mDecisionHaloProvider;
    this.mCancelSessionHaloProvider = mCancelSessionHaloProvider;
    this.mPausedSessionHaloProvider = mPausedSessionHaloProvider;
    this.mAgentVideoHolderProvider = mAgentVideoHolderProvider;
    this.mConnectingHaloProvider = mConnectingHaloProvider;
    this.mStatusProvider = mStatusProvider;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(Agent instance) {
    // A null Agent fails at once with this message, before any provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    supertypeInjector.injectMembers(instance);
    // Fields are assigned in their declaration order. Injecting an Agent a second time replaces
    // these references, but views already added by a previous setup stay attached.
    instance.mSessionControlHalo = mSessionControlHaloProvider.get();
    instance.mDecisionHalo = mDecisionHaloProvider.get();
    instance.mCancelSessionHalo = mCancelSessionHaloProvider.get();
    instance.mPausedSessionHalo = mPausedSessionHaloProvider.get();
    instance.mAgentVideoHolder = mAgentVideoHolderProvider.get();
    instance.mConnectingHalo = mConnectingHaloProvider.get();
    instance.mStatus = mStatusProvider.get();
    instance.mUxBus = mUxBusProvider.get();
  }

  /**
   * Static shorthand for the constructor, taking the same nine arguments in the same order.
   */
  public static MembersInjector<Agent> create(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<SessionControlHalo> mSessionControlHaloProvider,
      Provider<DecisionHalo> mDecisionHaloProvider,
      Provider<CancelSessionHalo> mCancelSessionHaloProvider,
      Provider<PausedSessionHalo> mPausedSessionHaloProvider,
      Provider<AgentVideoHolder> mAgentVideoHolderProvider,
      Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider,
      Provider<Status> mStatusProvider,
      Provider<EventBus> mUxBusProvider) {
    return new Agent_MembersInjector(
        supertypeInjector,
        mSessionControlHaloProvider,
        mDecisionHaloProvider,
        mCancelSessionHaloProvider,
        mPausedSessionHaloProvider,
        mAgentVideoHolderProvider,
        mConnectingHaloProvider,
        mStatusProvider,
        mUxBusProvider);
  }
}
