/*
 * Fills the injectable fields of a KycActivity that already exists, using eight providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. Each injectMembers call then calls get() on each provider once. The first seven values go
 * to BaseActivity_MembersInjector's static helpers, and the KycPresenter is assigned last through
 * injectPresenter, so the base fields are set before the presenter field. Whether two activities
 * receive the same instance depends on how each Provider is bound, not on this class.
 */
package com.tordedor.presentation.profile.kyc.holder;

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

public final class KycActivity_MembersInjector implements MembersInjector<KycActivity> {
  /**
   * Held as a provider rather than a value so resolution waits until injectMembers; every field
   * below follows the same pattern.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public final Provider<KycPresenter> kycPresenterProvider;

  /**
   * Stores the eight providers exactly as given and does not check them, so a null provider only
   * fails later, when injectMembers calls get() on it.
   */
  public KycActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<KycPresenter> kycPresenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.kycPresenterProvider = kycPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector typed as
   * MembersInjector<KycActivity>, so callers do not depend on the concrete class.
   */
  public static MembersInjector<KycActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<KycPresenter> kycPresenterProvider) {
    return new KycActivity_MembersInjector(
        accountManagerProvider,
        eventBusProvider,
        healthStateBehaviorSubjectProvider,
        sharedPreferencesRepositoryProvider,
        lokalizePresenterProvider,
        userAgentProvider,
        deviceIdRepositoryProvider,
        kycPresenterProvider);
  }

  @Override
  public void injectMembers(KycActivity instance) {
    // The seven base fields are set through BaseActivity_MembersInjector's public static helpers,
    // so this class never assigns those fields itself.
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(
        instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // The presenter is injected last, after every base field already has a value.
    injectPresenter(instance, kycPresenterProvider.get());
  }

  /**
   * Public and static, so the presenter can be set on its own without the other seven values. It
   * writes the activity's presenter field directly, so that field has to be visible from this
   * package.
   */
  public static void injectPresenter(KycActivity instance, KycPresenter presenter) {
    instance.presenter = presenter;
  }
}
