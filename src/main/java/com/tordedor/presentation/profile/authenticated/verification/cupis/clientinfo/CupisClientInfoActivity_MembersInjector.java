/*
 * Fills the dependencies of a CupisClientInfoActivity after the activity already exists, since
 * they are not passed to it through a constructor. It holds one Provider per dependency. On each
 * injectMembers call it asks every provider for a value and writes that value into the instance.
 * Seven values go through BaseActivity_MembersInjector into fields the activity inherits, and the
 * presenter goes into the activity's own field. Nothing is resolved at construction, so every
 * lookup happens at injection time.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo;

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

public final class CupisClientInfoActivity_MembersInjector implements MembersInjector<CupisClientInfoActivity> {
  /**
   * Each Provider is asked for a value once per injectMembers call; whether that gives a shared or
   * a fresh object is decided by whoever supplies the provider, not here.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProviderProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public final Provider<CupisClientInfoPresenter> cupisClientInfoPresenterProvider;

  /**
   * Only stores the providers and calls no get(), so a provider that would fail does so only when
   * injectMembers runs.
   */
  public CupisClientInfoActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<CupisClientInfoPresenter> cupisClientInfoPresenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.cupisClientInfoPresenterProvider = cupisClientInfoPresenterProvider;
  }

  /**
   * Static entry point equal to calling the constructor; the eight arguments must be passed in the
   * same order as the fields.
   */
  public static MembersInjector<CupisClientInfoActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<CupisClientInfoPresenter> cupisClientInfoPresenterProvider) {
    return new CupisClientInfoActivity_MembersInjector(accountManagerProvider, eventBusProvider, healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider, lokalizePresenterProvider, userAgentProviderProvider, deviceIdRepositoryProvider, cupisClientInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CupisClientInfoActivity instance) {
    // The inherited base-activity fields are filled first and the screen's own presenter last, so
    // once this method returns, all eight fields set here have been assigned; if a provider throws
    // midway, the fields after it stay unset.
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProviderProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    injectPresenter(instance, cupisClientInfoPresenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, so that field must be reachable from this package; no
   * null check is made, so a null value is stored as given.
   */
  public static void injectPresenter(CupisClientInfoActivity instance,
      CupisClientInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
