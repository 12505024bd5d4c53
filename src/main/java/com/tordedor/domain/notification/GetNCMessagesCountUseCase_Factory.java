/*
 * Builds GetNCMessagesCountUseCase objects for the dependency-injection graph from four providers:
 * a notification center service, a schedulers provider, an account manager and the NC
 * notifications storage. create stores the four providers in a factory. Each later get() call
 * passes them to provideInstance, which asks every provider for a value and calls the use case
 * constructor with them in that fixed order. newGetNCMessagesCountUseCase skips the providers and
 * takes ready instances. The factory keeps no built instance, so every get() returns a newly
 * constructed use case.
 */
package com.tordedor.domain.notification;

import com.tordedor.data.notification.NotificationCenterService;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNCMessagesCountUseCase_Factory implements Factory<GetNCMessagesCountUseCase> {
  public final Provider<NotificationCenterService> notificationCenterServiceProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<NCNotificationsStorage> ncNotificationsStorageProvider;

  public GetNCMessagesCountUseCase_Factory(
      Provider<NotificationCenterService> notificationCenterServiceProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NCNotificationsStorage> ncNotificationsStorageProvider) {
    // Providers are kept unresolved, and nothing is fetched until get() is called, so creating the
    // factory never touches its dependencies.
    this.notificationCenterServiceProvider = notificationCenterServiceProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.ncNotificationsStorageProvider = ncNotificationsStorageProvider;
  }

  @Override
  public GetNCMessagesCountUseCase get() {
    return provideInstance(
        notificationCenterServiceProvider,
        schedulersProviderProvider,
        accountManagerProvider,
        ncNotificationsStorageProvider);
  }

  public static GetNCMessagesCountUseCase provideInstance(
      Provider<NotificationCenterService> notificationCenterServiceProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NCNotificationsStorage> ncNotificationsStorageProvider) {
    // Argument order must match the use case constructor: service, schedulers, account manager,
    // storage. Whether the providers return shared or new objects is up to them.
    return new GetNCMessagesCountUseCase(
        notificationCenterServiceProvider.get(),
        schedulersProviderProvider.get(),
        accountManagerProvider.get(),
        ncNotificationsStorageProvider.get());
  }

  public static GetNCMessagesCountUseCase_Factory create(
      Provider<NotificationCenterService> notificationCenterServiceProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NCNotificationsStorage> ncNotificationsStorageProvider) {
    return new GetNCMessagesCountUseCase_Factory(
        notificationCenterServiceProvider,
        schedulersProviderProvider,
        accountManagerProvider,
        ncNotificationsStorageProvider);
  }

  public static GetNCMessagesCountUseCase newGetNCMessagesCountUseCase(
      NotificationCenterService notificationCenterService,
      SchedulersProvider schedulersProvider,
      AccountManager accountManager,
      NCNotificationsStorage ncNotificationsStorage) {
    return new GetNCMessagesCountUseCase(
        notificationCenterService, schedulersProvider, accountManager, ncNotificationsStorage);
  }
}
