/*
 * Fills the injectable fields of an existing LoginActivity from ten providers. injectMembers first
 * hands seven values to the static BaseActivity_MembersInjector helpers, which cover the fields
 * the activity inherits. It then sets the three LoginActivity fields through this class's own
 * static setters. Each provider is asked exactly once per injectMembers call, in the order the
 * fields are listed, and the instance is changed in place rather than built. The constructor and
 * create only store the providers.
 */
package com.tordedor.presentation.profile.nonauthenticated;

import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.signup.SignUpVersionRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The first seven providers feed fields set through the base-class injector; only the last three
   * target fields on LoginActivity itself.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokalizePresenter> localizePresenterProvider;

  /**
   * Unlike the other fields, this one is named after the type it yields, so this Provider wraps a
   * UserAgentProvider rather than being one for some other type.
   */
  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<FirebaseAnalyticsRepository> fireBaseAnalyticsRepositoryProvider;

  public final Provider<SignUpVersionRepository> signUpVersionRepositoryProvider;

  /**
   * Stores providers without null checks; a null one would only fail with NullPointerException
   * once injectMembers calls get() on it.
   */
  public LoginActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> localizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<FirebaseAnalyticsRepository> fireBaseAnalyticsRepositoryProvider,
      Provider<SignUpVersionRepository> signUpVersionRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.healthStateBehaviorSubjectProvider = healthStateBehaviorSubjectProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.localizePresenterProvider = localizePresenterProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.fireBaseAnalyticsRepositoryProvider = fireBaseAnalyticsRepositoryProvider;
    this.signUpVersionRepositoryProvider = signUpVersionRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers holding this reference
   * use injectMembers rather than the provider fields.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokalizePresenter> localizePresenterProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<FirebaseAnalyticsRepository> fireBaseAnalyticsRepositoryProvider,
      Provider<SignUpVersionRepository> signUpVersionRepositoryProvider) {
    return new LoginActivity_MembersInjector(accountManagerProvider, eventBusProvider, healthStateBehaviorSubjectProvider, sharedPreferencesRepositoryProvider, localizePresenterProvider, userAgentProvider, deviceIdRepositoryProvider, globalNavigatorFactoryProvider, fireBaseAnalyticsRepositoryProvider, signUpVersionRepositoryProvider);
  }

  /**
   * Base-class fields are set before the LoginActivity ones, so the inherited dependencies are in
   * place by the time the three own fields are written. Calling this again on the same activity
   * re-reads every provider and overwrites all ten fields.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(instance, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLokalizePresenter(instance, localizePresenterProvider.get());
    BaseActivity_MembersInjector.injectUserAgentProvider(instance, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(instance, deviceIdRepositoryProvider.get());
    injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectFireBaseAnalyticsRepository(instance, fireBaseAnalyticsRepositoryProvider.get());
    injectSignUpVersionRepository(instance, signUpVersionRepositoryProvider.get());
  }

  /**
   * These three static setters write directly to fields of LoginActivity, so those fields must
   * stay visible to this package. They also let other code set one field without going through all
   * ten providers.
   */
  public static void injectGlobalNavigatorFactory(LoginActivity instance,
      GlobalNavigatorFactory globalNavigatorFactory) {
    instance.globalNavigatorFactory = globalNavigatorFactory;
  }

  public static void injectFireBaseAnalyticsRepository(LoginActivity instance,
      FirebaseAnalyticsRepository fireBaseAnalyticsRepository) {
    instance.fireBaseAnalyticsRepository = fireBaseAnalyticsRepository;
  }

  public static void injectSignUpVersionRepository(LoginActivity instance,
      SignUpVersionRepository signUpVersionRepository) {
    instance.signUpVersionRepository = signUpVersionRepository;
  }
}
