/*
 * Fills the injectable fields of a PromotionDetailActivity for Dagger. It holds eight providers:
 * seven feed fields declared on the base activity, and one feeds the activity's own presenter.
 * injectMembers asks each provider for one value and hands it to a static setter. The
 * base-activity setters come from the base injector, and the presenter setter is defined here. The
 * caller has to create the injector through the constructor or create first, and only then call
 * injectMembers.
 */
package com.tordedor.presentation.promotions.detail;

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

public final class PromotionDetailActivity_MembersInjector implements MembersInjector<PromotionDetailActivity> {
  /**
   * Each provider field is public and final, is set once in the constructor and is read on every
   * injectMembers call.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public final Provider<PromotionDetailPresenter> promotionDetailPresenterProvider;

  /**
   * The parameter order must match create and the matching binding setup. Swapping two providers
   * of the same declared type would not be caught by the compiler, but every type here is
   * distinct, so a swap fails to compile.
   */
  public PromotionDetailActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<PromotionDetailPresenter> promotionDetailPresenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokalizePresenterProvider = lokalizePresenterProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.promotionDetailPresenterProvider = promotionDetailPresenterProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. It returns the MembersInjector
   * interface so callers depend only on that contract.
   */
  public static MembersInjector<PromotionDetailActivity> create(
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<PromotionDetailPresenter> promotionDetailPresenterProvider) {
    return new PromotionDetailActivity_MembersInjector(accountManagerProvider, eventBusProvider,
        healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider,
        lokalizePresenterProvider, userAgentProvider, deviceIdRepositoryProvider,
        promotionDetailPresenterProvider);
  }

  /**
   * Each get() is called exactly once per injection, so eight provider lookups happen per activity
   * instance. If any provider throws, the fields already set stay set and the rest stay
   * unassigned.
   */
  @Override
  public void injectMembers(PromotionDetailActivity instance) {
    // All seven base-activity fields go through BaseActivity_MembersInjector. Adding a field to
    // the base activity therefore means adding both a provider here and a line in this block.
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // The subclass's own presenter is set last, after every base-activity field is in place.
    injectPresenter(instance, promotionDetailPresenterProvider.get());
  }

  /**
   * Static so the field can be set without this injector. The field must not be private for this
   * same-package assignment to compile.
   */
  public static void injectPresenter(PromotionDetailActivity instance,
      PromotionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
