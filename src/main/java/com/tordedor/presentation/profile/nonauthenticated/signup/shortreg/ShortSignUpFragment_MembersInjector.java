/*
 * Gives a ShortSignUpFragment its presenter, event bus, analytics, language, navigation, password
 * validation, remote config and preferences dependencies through Dagger's MembersInjector. A
 * component builds the injector with create or the constructor, which holds one Provider per
 * dependency. Later, injectMembers asks each Provider for a value and passes it to the matching
 * static inject method, which writes the fragment's field directly. The static methods can also
 * set a single field on their own. The fragment must already exist, because nothing here
 * constructs it.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.EventBus;
import com.tordedor.utils.LanguageAppRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the eight injected fields of a ShortSignUpFragment, in declaration order.
 */
public final class ShortSignUpFragment_MembersInjector implements MembersInjector<ShortSignUpFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks every Provider for a
   * value again.
   */
  public final Provider<ShortSignUpPresenter> presenterProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<PasswordValidation> passwordValidationProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Stores each Provider in the field of the same type. The parameter types all differ, so if two
   * arguments are swapped, the code fails to compile instead of setting the wrong field.
   */
  public ShortSignUpFragment_MembersInjector(
      Provider<ShortSignUpPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them to it.
   */
  public static MembersInjector<ShortSignUpFragment> create(
      Provider<ShortSignUpPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ShortSignUpFragment_MembersInjector(presenterProvider, eventBusProvider, analyticsEventsManagerProvider, languageAppRepositoryProvider, globalNavigatorFactoryProvider, passwordValidationProvider, remoteConfigRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Calls get() once on each Provider, in field order, with presenter first and
   * sharedPreferencesRepository last. Any work a Provider does to build its value therefore
   * happens here, in that order. If a get() throws, the fields after it stay unset for this
   * fragment.
   */
  @Override
  public void injectMembers(ShortSignUpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsEventsManager(instance, analyticsEventsManagerProvider.get());
    injectLanguageAppRepository(instance, languageAppRepositoryProvider.get());
    injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPasswordValidation(instance, passwordValidationProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * A plain assignment with no null check. The fragment's field has to be visible from this
   * package, or this line would not compile.
   */
  public static void injectPresenter(ShortSignUpFragment instance, ShortSignUpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ShortSignUpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsEventsManager(ShortSignUpFragment instance, AnalyticsEventsManager analyticsEventsManager) {
    instance.analyticsEventsManager = analyticsEventsManager;
  }

  public static void injectLanguageAppRepository(ShortSignUpFragment instance, LanguageAppRepository languageAppRepository) {
    instance.languageAppRepository = languageAppRepository;
  }

  public static void injectGlobalNavigatorFactory(ShortSignUpFragment instance, GlobalNavigatorFactory globalNavigatorFactory) {
    instance.globalNavigatorFactory = globalNavigatorFactory;
  }

  public static void injectPasswordValidation(ShortSignUpFragment instance, PasswordValidation passwordValidation) {
    instance.passwordValidation = passwordValidation;
  }

  public static void injectRemoteConfigRepository(ShortSignUpFragment instance, RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  /**
   * Runs last in injectMembers, so if an earlier get() throws, this field is left unset.
   */
  public static void injectSharedPreferencesRepository(ShortSignUpFragment instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
