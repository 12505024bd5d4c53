/*
 * Builds SubscribeOnNCMessagesUseCase objects from three providers: the NC notifications storage,
 * the remote config repository and the schedulers provider. create stores the providers, and each
 * get() forwards them to provideInstance, which resolves each one and passes the results to the
 * use case constructor. newSubscribeOnNCMessagesUseCase takes ready instances instead. No built
 * instance is cached, so repeated get() calls yield separate use cases.
 */
package com.tordedor.domain.notification;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnNCMessagesUseCase_Factory
    implements Factory<SubscribeOnNCMessagesUseCase> {
  public final Provider<NCNotificationsStorage> ncNotificationsStorageProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public SubscribeOnNCMessagesUseCase_Factory(
      Provider<NCNotificationsStorage> ncNotificationsStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    // Only references are stored here, and the providers are not called until get().
    this.ncNotificationsStorageProvider = ncNotificationsStorageProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public SubscribeOnNCMessagesUseCase get() {
    return provideInstance(
        ncNotificationsStorageProvider, remoteConfigRepositoryProvider, schedulersProviderProvider);
  }

  public static SubscribeOnNCMessagesUseCase provideInstance(
      Provider<NCNotificationsStorage> ncNotificationsStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    // Each provider is asked once per build, in the order storage, remote config, schedulers,
    // matching the use case constructor's parameter order.
    return new SubscribeOnNCMessagesUseCase(
        ncNotificationsStorageProvider.get(),
        remoteConfigRepositoryProvider.get(),
        schedulersProviderProvider.get());
  }

  public static SubscribeOnNCMessagesUseCase_Factory create(
      Provider<NCNotificationsStorage> ncNotificationsStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    return new SubscribeOnNCMessagesUseCase_Factory(
        ncNotificationsStorageProvider,
        remoteConfigRepositoryProvider,
        schedulersProviderProvider);
  }

  public static SubscribeOnNCMessagesUseCase newSubscribeOnNCMessagesUseCase(
      NCNotificationsStorage ncNotificationsStorage,
      RemoteConfigRepository remoteConfigRepository,
      SchedulersProvider schedulersProvider) {
    // Same construction as provideInstance but without providers, for callers that already hold
    // the three dependencies.
    return new SubscribeOnNCMessagesUseCase(
        ncNotificationsStorage, remoteConfigRepository, schedulersProvider);
  }
}
