package com.tordedor.presentation.base.ui;

import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.utils.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProviderProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  /**
   * Stores the seven providers without reading any of them.
   */
  public BaseActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface for the component to use.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider) {
    return new BaseActivity_MembersInjector(accountManagerProvider, eventBusProvider, healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider, lokalizePresenterProvider, userAgentProviderProvider, deviceIdRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call reads every provider once and writes the result into its public field, in the
    // order shown.
    injectAccountManager(instance, accountManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    injectUserAgentProvider(instance, userAgentProviderProvider.get());
    injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
  }

  public static void injectAccountManager(BaseActivity instance, AccountManager accountManager) {
    // The field is assigned directly, which is why BaseActivity declares its injected fields
    // public.
    instance.accountManager = accountManager;
  }

  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    // Direct field assignment; the activity does nothing further with the bus here.
    instance.eventBus = eventBus;
  }

  public static void injectHealthStateBehaviorSubject(BaseActivity instance,
      HealthStateBehaviorSubject healthStateBehaviorSubject) {
    // The activity subscribes to this object's state in onResume.
    instance.healthStateBehaviorSubject = healthStateBehaviorSubject;
  }

  public static void injectSharedPreferencesRepository(BaseActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // onCreate reads the language-set flag from this repository.
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectLokalizePresenter(BaseActivity instance,
      LokalizePresenter lokalizePresenter) {
    // onCreate passes restart and locale callbacks to this presenter.
    instance.lokalizePresenter = lokalizePresenter;
  }

  public static void injectUserAgentProvider(BaseActivity instance,
      UserAgentProvider userAgentProvider) {
    // Direct field assignment.
    instance.userAgentProvider = userAgentProvider;
  }

  public static void injectDeviceIdRepository(BaseActivity instance,
      DeviceIdRepository deviceIdRepository) {
    // Direct field assignment.
    instance.deviceIdRepository = deviceIdRepository;
  }
}
