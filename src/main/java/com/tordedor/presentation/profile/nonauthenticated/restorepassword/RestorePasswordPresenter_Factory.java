/*
 * Creates RestorePasswordPresenter objects for Dagger from seven dependencies: the
 * restore-password and short-registration services, language and shared-preferences repositories,
 * a LokaliseHelper, an AdvertisingRepository and a ProfileAnalyticsEventsManager. get() hands the
 * stored providers to provideInstance. provideInstance reads each provider once and passes the
 * results to the presenter constructor in that order. newRestorePasswordPresenter offers the same
 * construction from values already resolved.
 */
package com.tordedor.presentation.profile.nonauthenticated.restorepassword;

import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService;
import com.tordedor.utils.LanguageAppRepository;
import com.tordedor.utils.LokaliseHelper;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordPresenter_Factory implements Factory<RestorePasswordPresenter> {
  /**
   * Providers are kept unresolved, so none of the seven dependencies is looked up until a
   * presenter is requested.
   */
  public final Provider<RestorePasswordService> restorePasswordServiceProvider;

  public final Provider<ShortRegistrationService> shortRegistrationServiceProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  /**
   * SharedPreferencesRepository and ProfileAnalyticsEventsManager are also injected directly into
   * RestorePasswordFragment. This factory reads its own providers for them and passes nothing to
   * the fragment.
   */
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  /**
   * No argument is checked; a null provider is only detected as a NullPointerException when get()
   * calls it.
   */
  public RestorePasswordPresenter_Factory(
      Provider<RestorePasswordService> restorePasswordServiceProvider,
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    this.restorePasswordServiceProvider = restorePasswordServiceProvider;
    this.shortRegistrationServiceProvider = shortRegistrationServiceProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
  }

  /**
   * Returns a newly constructed presenter on every call and caches nothing, so a caller that needs
   * one shared presenter must keep the result.
   */
  @Override
  public RestorePasswordPresenter get() {
    return provideInstance(restorePasswordServiceProvider, shortRegistrationServiceProvider, languageAppRepositoryProvider, sharedPreferencesRepositoryProvider, lokaliseHelperProvider, advertisingRepositoryProvider, profileAnalyticsEventsManagerProvider);
  }

  /**
   * Static wiring entry point, identical in effect to calling the constructor.
   */
  public static RestorePasswordPresenter_Factory create(
      Provider<RestorePasswordService> restorePasswordServiceProvider,
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new RestorePasswordPresenter_Factory(restorePasswordServiceProvider, shortRegistrationServiceProvider, languageAppRepositoryProvider, sharedPreferencesRepositoryProvider, lokaliseHelperProvider, advertisingRepositoryProvider, profileAnalyticsEventsManagerProvider);
  }

  /**
   * Java evaluates the seven get() calls left to right, so any provider side effects happen in the
   * order of the constructor parameters. Because each parameter has a distinct type, passing two
   * providers in swapped positions does not compile.
   */
  public static RestorePasswordPresenter provideInstance(
      Provider<RestorePasswordService> restorePasswordServiceProvider,
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new RestorePasswordPresenter(restorePasswordServiceProvider.get(), shortRegistrationServiceProvider.get(), languageAppRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), lokaliseHelperProvider.get(), advertisingRepositoryProvider.get(), profileAnalyticsEventsManagerProvider.get());
  }

  /**
   * Takes the seven dependencies already resolved and calls the constructor directly, without
   * touching any provider.
   */
  public static RestorePasswordPresenter newRestorePasswordPresenter(
      RestorePasswordService restorePasswordService,
      ShortRegistrationService shortRegistrationService,
      LanguageAppRepository languageAppRepository,
      SharedPreferencesRepository sharedPreferencesRepository, LokaliseHelper lokaliseHelper,
      AdvertisingRepository advertisingRepository,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    return new RestorePasswordPresenter(restorePasswordService, shortRegistrationService, languageAppRepository, sharedPreferencesRepository, lokaliseHelper, advertisingRepository, profileAnalyticsEventsManager);
  }
}
