/*
 * Dagger factory for LiveAgentSosSession. Each get() call asks every provider for a fresh value,
 * passes the values to the constructor in its parameter order, then runs members injection on the
 * new object before returning it.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds only providers and the members injector; it creates no session until get() is called.
 */
public final class LiveAgentSosSession_Factory implements Factory<LiveAgentSosSession> {
  /**
   * Fills the instance's injectable members after construction, so those members are not yet set
   * while the constructor runs.
   */
  private final MembersInjector<LiveAgentSosSession> membersInjector;
  private final Provider<SosOptions> sosOptionsProvider;
  private final Provider<VersionInformation> versionInformationProvider;
  private final Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider;
  private final Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider;
  private final Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider;
  private final Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider;
  private final Provider<SosRequestFactory> sosRequestFactoryProvider;
  private final Provider<EventBus> busProvider;

  /**
   * Stores each provider unchanged; no provider is called until get().
   */
  public LiveAgentSosSession_Factory(MembersInjector<LiveAgentSosSession> membersInjector,
      Provider<SosOptions> sosOptionsProvider,
      Provider<VersionInformation> versionInformationProvider,
      Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider,
      Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider,
      Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider,
      Provider<SosRequestFactory> sosRequestFactoryProvider,
      Provider<EventBus> busProvider) {
    this.membersInjector = membersInjector;
    this.sosOptionsProvider = sosOptionsProvider;
    this.versionInformationProvider = versionInformationProvider;
    this.liveAgentClientBuilderProvider = liveAgentClientBuilderProvider;
    this.liveAgentSessionBuilderProvider = liveAgentSessionBuilderProvider;
    this.liveAgentQueueBuilderProvider = liveAgentQueueBuilderProvider;
    this.affinityTokenInterceptorProvider = affinityTokenInterceptorProvider;
    this.sosRequestFactoryProvider = sosRequestFactoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LiveAgentSosSession get() {
    // Each call builds a new instance and asks every provider again, so whether instances are
    // shared depends on the caller, not on this method.
    LiveAgentSosSession instance =
        new LiveAgentSosSession(
            sosOptionsProvider.get(),
            versionInformationProvider.get(),
            liveAgentClientBuilderProvider.get(),
            liveAgentSessionBuilderProvider.get(),
            liveAgentQueueBuilderProvider.get(),
            affinityTokenInterceptorProvider.get(),
            sosRequestFactoryProvider.get(),
            busProvider.get());
    // Members injection runs only after the constructor has already created the LiveAgent session
    // and queue and registered the listeners.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that takes the same providers in the same order as the constructor and
   * wraps them in a factory.
   */
  public static Factory<LiveAgentSosSession> create(
      MembersInjector<LiveAgentSosSession> membersInjector,
      Provider<SosOptions> sosOptionsProvider,
      Provider<VersionInformation> versionInformationProvider,
      Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider,
      Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider,
      Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider,
      Provider<SosRequestFactory> sosRequestFactoryProvider,
      Provider<EventBus> busProvider) {
    return new LiveAgentSosSession_Factory(
        membersInjector,
        sosOptionsProvider,
        versionInformationProvider,
        liveAgentClientBuilderProvider,
        liveAgentSessionBuilderProvider,
        liveAgentQueueBuilderProvider,
        affinityTokenInterceptorProvider,
        sosRequestFactoryProvider,
        busProvider);
  }
}
