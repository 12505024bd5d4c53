/*
 * Fills the eight injected fields of a TwoFaEnablingActivity from eight providers. The constructor
 * or create keeps the providers. Each injectMembers call then takes one value from each, hands the
 * first seven to the static setters of BaseActivity_MembersInjector in a fixed order, and writes
 * the presenter field last.
 */
package com.tordedor.presentation.profile.authenticated.twofa;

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
 * Sets the seven base-activity fields through BaseActivity_MembersInjector, then the presenter.
 */
public final class TwoFaEnablingActivity_MembersInjector implements MembersInjector<TwoFaEnablingActivity> {
  /**
   * The first seven providers feed fields the base activity owns; only presenterProvider feeds a
   * field declared by this activity.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProviderProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  /**
   * Source of the lateinit presenter that the activity attaches itself to in onCreate.
   */
  public final Provider<TwoFaEnablingPresenter> presenterProvider;

  /**
   * Keeps the providers as given, in the order create takes them; nothing is fetched until
   * injectMembers runs.
   */
  public TwoFaEnablingActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<TwoFaEnablingPresenter> presenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor; each parameter has its own type, so
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<TwoFaEnablingActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<TwoFaEnablingPresenter> presenterProvider) {
    return new TwoFaEnablingActivity_MembersInjector(accountManagerProvider, eventBusProvider, healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider, lokalizePresenterProvider, userAgentProviderProvider, deviceIdRepositoryProvider, presenterProvider);
  }

  /**
   * Base fields go first, so the presenter is written into an activity whose base state is already
   * set; each call fetches from all eight providers again.
   */
  @Override
  public void injectMembers(TwoFaEnablingActivity instance) {
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProviderProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes only the presenter field, with no check; being static, it can be called on its own
   * without an injector instance.
   */
  public static void injectPresenter(TwoFaEnablingActivity instance, TwoFaEnablingPresenter presenter) {
    instance.presenter = presenter;
  }
}
