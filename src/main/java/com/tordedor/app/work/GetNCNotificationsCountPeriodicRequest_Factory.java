/*
 * Constructs GetNCNotificationsCountPeriodicRequest objects from five collaborators: remote
 * config, a connections manager, a schedulers provider, the message-count use case and the account
 * manager. The five Provider fields are set once in the constructor and never changed. get passes
 * them to provideInstance, which resolves each one and calls the constructor. create is a static
 * alias for the constructor. newGetNCNotificationsCountPeriodicRequest skips providers entirely,
 * for callers that already hold the five values.
 */
package com.tordedor.app.work;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.notification.GetNCMessagesCountUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNCNotificationsCountPeriodicRequest_Factory implements Factory<GetNCNotificationsCountPeriodicRequest> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<ConnectionsManager> connectionsManagerProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public GetNCNotificationsCountPeriodicRequest_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.connectionsManagerProvider = connectionsManagerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.getNCMessagesCountUseCaseProvider = getNCMessagesCountUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GetNCNotificationsCountPeriodicRequest get() {
    // Builds a new request on every call; nothing is stored between calls.
    return provideInstance(remoteConfigRepositoryProvider, connectionsManagerProvider, schedulersProviderProvider, getNCMessagesCountUseCaseProvider, accountManagerProvider);
  }

  /**
   * Returns a new factory on each call. Two factories built from the same providers still produce
   * distinct request objects.
   */
  public static GetNCNotificationsCountPeriodicRequest_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new GetNCNotificationsCountPeriodicRequest_Factory(remoteConfigRepositoryProvider, connectionsManagerProvider, schedulersProviderProvider, getNCMessagesCountUseCaseProvider, accountManagerProvider);
  }

  public static GetNCNotificationsCountPeriodicRequest provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Argument order must match the request's constructor: remote config, connections, schedulers,
    // use case, account manager. All five parameter types differ, so a reordering fails to compile
    // rather than silently swapping values.
    return new GetNCNotificationsCountPeriodicRequest(remoteConfigRepositoryProvider.get(), connectionsManagerProvider.get(), schedulersProviderProvider.get(), getNCMessagesCountUseCaseProvider.get(), accountManagerProvider.get());
  }

  /**
   * Takes values that are already resolved, so the caller decides whether they are shared or
   * fresh. The same argument order as provideInstance applies.
   */
  public static GetNCNotificationsCountPeriodicRequest newGetNCNotificationsCountPeriodicRequest(
      RemoteConfigRepository remoteConfigRepository, ConnectionsManager connectionsManager,
      SchedulersProvider schedulersProvider, GetNCMessagesCountUseCase getNCMessagesCountUseCase,
      AccountManager accountManager) {
    return new GetNCNotificationsCountPeriodicRequest(remoteConfigRepository, connectionsManager, schedulersProvider, getNCMessagesCountUseCase, accountManager);
  }
}
