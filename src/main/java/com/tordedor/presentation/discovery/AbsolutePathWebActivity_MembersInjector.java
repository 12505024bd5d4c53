/*
 * Fills the injected fields of an AbsolutePathWebActivity from seven providers. Seven calls into
 * BaseActivity_MembersInjector set the base activity's fields, then injectUserAgentProvider sets
 * the activity's own userAgentProvider field. Each injectMembers call asks every provider at that
 * moment, in the fixed order shown.
 */
package com.tordedor.presentation.discovery;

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

public final class AbsolutePathWebActivity_MembersInjector implements MembersInjector<AbsolutePathWebActivity> {
  /**
   * One provider is kept per injected dependency, and each is queried again on every injectMembers
   * call.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> lokalizePresenterProvider;

  /**
   * Feeds two fields, the base activity's user-agent field and this activity's own, with a
   * separate get call for each.
   */
  public final Provider<UserAgentProvider> userAgentProviderProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public AbsolutePathWebActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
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
   * Does the same as the constructor, offered as a static entry point that returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<AbsolutePathWebActivity> create(
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> lokalizePresenterProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider) {
    return new AbsolutePathWebActivity_MembersInjector(accountManagerProvider, eventBusProvider, healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider, lokalizePresenterProvider, userAgentProviderProvider, deviceIdRepositoryProvider);
  }

  @Override
  public void injectMembers(AbsolutePathWebActivity instance) {
    // Base-class fields are set first, in the base injector's order, so reordering these lines
    // changes the order in which the providers' get calls run.
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, lokalizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProviderProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    // This is a second get on the same provider, so unless that provider returns one shared
    // instance, this field can hold a different UserAgentProvider than the base-class field set
    // above.
    injectUserAgentProvider(instance, userAgentProviderProvider.get());
  }

  /**
   * Being static, this setter lets other injectors, or callers holding a UserAgentProvider, set
   * the field without building this injector.
   */
  public static void injectUserAgentProvider(AbsolutePathWebActivity instance,
      UserAgentProvider userAgentProvider) {
    instance.userAgentProvider = userAgentProvider;
  }
}
