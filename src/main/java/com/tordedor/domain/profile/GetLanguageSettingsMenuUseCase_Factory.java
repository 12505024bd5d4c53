/*
 * Builds GetLanguageSettingsMenuUseCase for Dagger from a RemoteConfigRepository, a LokaliseHelper
 * and a SharedPreferencesRepository. The three Providers are stored by the constructor and only
 * queried when get() runs, so constructing the factory never touches those dependencies. Each
 * get() returns a fresh use case.
 */
package com.tordedor.domain.profile;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLanguageSettingsMenuUseCase_Factory implements Factory<GetLanguageSettingsMenuUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Stores the providers without checking them; a null provider surfaces only later, as a
   * NullPointerException on the first get().
   */
  public GetLanguageSettingsMenuUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetLanguageSettingsMenuUseCase get() {
    return provideInstance(remoteConfigRepositoryProvider, lokaliseHelperProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it forwards the three providers in the same
   * order.
   */
  public static GetLanguageSettingsMenuUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetLanguageSettingsMenuUseCase_Factory(remoteConfigRepositoryProvider, lokaliseHelperProvider, sharedPreferencesRepositoryProvider);
  }

  public static GetLanguageSettingsMenuUseCase provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Providers are queried left to right: remote config first, then LokaliseHelper, then shared
    // preferences, matching the constructor's parameter order.
    return new GetLanguageSettingsMenuUseCase(remoteConfigRepositoryProvider.get(), lokaliseHelperProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Direct constructor path for callers that already have the three instances.
   */
  public static GetLanguageSettingsMenuUseCase newGetLanguageSettingsMenuUseCase(
      RemoteConfigRepository remoteConfigRepository, LokaliseHelper lokaliseHelper,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetLanguageSettingsMenuUseCase(remoteConfigRepository, lokaliseHelper, sharedPreferencesRepository);
  }
}
