/*
 * Fills the injectable fields of an existing HealthCheckHealthCheckErrorActivity; this class never
 * constructs the activity. injectMembers first hands seven base-class dependencies to the static
 * setters of BaseActivity_MembersInjector. It then sets the activity's presenterHealthCheck field.
 * Each value comes from its own Provider, read only while injectMembers runs. Injecting a second
 * activity therefore asks every provider again, and each may return a new or a shared object.
 */
package com.tordedor.presentation.error;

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

/**
 * Holds eight providers, one for each value injected, and fetches nothing until injectMembers is
 * called.
 */
public final class HealthCheckHealthCheckErrorActivity_MembersInjector
    implements MembersInjector<HealthCheckHealthCheckErrorActivity> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  /**
   * This is the one provider whose value is not passed through BaseActivity_MembersInjector.
   */
  public final Provider<HealthCheckErrorPresenter> healthCheckPresenterProvider;

  /**
   * The constructor only assigns fields, so building the injector creates no dependencies.
   */
  public HealthCheckHealthCheckErrorActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<HealthCheckErrorPresenter> healthCheckPresenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateSubjectProvider = healthStateSubjectProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.healthCheckPresenterProvider = healthCheckPresenterProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor. The return type is the
   * MembersInjector interface, so callers don't depend on this concrete class.
   */
  public static MembersInjector<HealthCheckHealthCheckErrorActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<HealthCheckErrorPresenter> healthCheckPresenterProvider) {
    return new HealthCheckHealthCheckErrorActivity_MembersInjector(
        accountManagerProvider,
        eventBusProvider,
        healthStateSubjectProvider,
        sharedPreferencesProvider,
        lokalizePresenterProvider,
        userAgentProvider,
        deviceIdRepositoryProvider,
        healthCheckPresenterProvider);
  }

  @Override
  public void injectMembers(HealthCheckHealthCheckErrorActivity instance) {
    // The base-class values go in first, then the activity's presenter. The seven providers are
    // read in this order, so if one throws, the calls after it never run and the activity is left
    // partly injected.
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(
        instance, healthStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // The presenter comes from healthCheckPresenterProvider at this point. If that provider is a
    // HealthCheckErrorPresenter_Factory, each injection gets a new presenter.
    injectPresenterHealthCheck(instance, healthCheckPresenterProvider.get());
  }

  /**
   * It is static, so a caller can set the presenter without building the whole injector.
   */
  public static void injectPresenterHealthCheck(
      HealthCheckHealthCheckErrorActivity instance,
      HealthCheckErrorPresenter presenterHealthCheck) {
    // This is a direct field write with no null check, so a null presenter is stored as it is.
    instance.presenterHealthCheck = presenterHealthCheck;
  }
}
