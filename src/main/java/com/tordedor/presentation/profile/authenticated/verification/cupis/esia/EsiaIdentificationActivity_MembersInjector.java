/*
 * Fills the dependencies of an EsiaIdentificationActivity once it exists. It keeps seven
 * providers, and on each injectMembers call it takes one value from each. Each value is written
 * through BaseActivity_MembersInjector into a field the activity inherits from its base activity.
 * This injector writes no field specific to the activity itself, only the inherited ones.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.esia;

import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.utils.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EsiaIdentificationActivity_MembersInjector implements MembersInjector<EsiaIdentificationActivity> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether repeated calls share
   * an object depends on how the provider was bound.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProviderProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  /**
   * Stores the providers without resolving them, so a failing dependency surfaces only when
   * injectMembers is called.
   */
  public EsiaIdentificationActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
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
   * Static counterpart of the constructor; the seven providers must come in the same order as the
   * fields.
   */
  public static MembersInjector<EsiaIdentificationActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider) {
    return new EsiaIdentificationActivity_MembersInjector(accountManagerProvider, eventBusProvider, healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider, lokalizePresenterProvider, userAgentProviderProvider, deviceIdRepositoryProvider);
  }

  @Override
  public void injectMembers(EsiaIdentificationActivity instance) {
    // Values are fetched and assigned one at a time in this order, so if a provider throws, the
    // fields after it stay unset on the instance. Unlike CupisClientInfoActivity_MembersInjector,
    // no presenter step follows these seven calls.
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProviderProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
  }
}
