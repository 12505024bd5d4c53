/*
 * Fills the injectable fields of a LaunchScreenActivity instance. Eight providers are stored at
 * construction: seven for fields declared on BaseActivity and one for the activity's own
 * presenter. injectMembers resolves each provider once and writes the base fields first, through
 * the static helpers on BaseActivity_MembersInjector. It then writes the presenter field through
 * injectLaunchScreenPresenter. create is the static entry point and returns the injector typed as
 * its MembersInjector interface.
 */
package com.tordedor.presentation.launch;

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

public final class LaunchScreenActivity_MembersInjector implements MembersInjector<LaunchScreenActivity> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  /**
   * This field holds a Provider of UserAgentProvider, and its get() result goes to
   * injectUserAgentProvider.
   */
  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public final Provider<LaunchScreenPresenter> launchScreenPresenterProvider;

  /**
   * The providers must arrive in this order, which matches create. All eight types differ, so
   * passing them in the wrong order fails to compile.
   */
  public LaunchScreenActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<LaunchScreenPresenter> launchScreenPresenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.launchScreenPresenterProvider = launchScreenPresenterProvider;
  }

  /**
   * Returning the interface type means callers depend only on injectMembers.
   */
  public static MembersInjector<LaunchScreenActivity> create(
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<LaunchScreenPresenter> launchScreenPresenterProvider) {
    return new LaunchScreenActivity_MembersInjector(accountManagerProvider, eventBusProvider, healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider, lokalizePresenterProvider, userAgentProvider, deviceIdRepositoryProvider, launchScreenPresenterProvider);
  }

  /**
   * Each provider's get() is called once per injection, in the order listed. If a provider throws,
   * injection stops and every later field, including launchScreenPresenter, is left unset.
   */
  @Override
  public void injectMembers(LaunchScreenActivity instance) {
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    injectLaunchScreenPresenter(instance, launchScreenPresenterProvider.get());
  }

  /**
   * The field is written directly, so launchScreenPresenter must stay accessible from this
   * package; making it private would break this injector.
   */
  public static void injectLaunchScreenPresenter(LaunchScreenActivity instance,
      LaunchScreenPresenter launchScreenPresenter) {
    instance.launchScreenPresenter = launchScreenPresenter;
  }
}
