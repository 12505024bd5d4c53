/*
 * Creates GetBannerUseCase objects from providers of a RemoteConfigRepository, a
 * SharedPreferencesRepository and a LanguageAppRepository. get forwards the stored providers to
 * provideInstance, which resolves all three and calls the constructor. create wraps providers
 * without resolving them, and newGetBannerUseCase builds directly from ready objects.
 */
package com.tordedor.presentation.profile.nonauthenticated.signin.common;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBannerUseCase_Factory implements Factory<GetBannerUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public GetBannerUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
  }

  @Override
  public GetBannerUseCase get() {
    // A fresh use case is constructed on every call, and this class holds no instance between
    // calls.
    return provideInstance(
        remoteConfigRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        languageAppRepositoryProvider);
  }

  public static GetBannerUseCase provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // The three get calls run left to right before construction, so the remote config repository
    // is resolved first. An exception from any provider propagates, and no use case is built.
    return new GetBannerUseCase(
        remoteConfigRepositoryProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        languageAppRepositoryProvider.get());
  }

  public static GetBannerUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // No provider is touched here, so the factory can be wired before its dependencies are
    // available.
    return new GetBannerUseCase_Factory(
        remoteConfigRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        languageAppRepositoryProvider);
  }

  public static GetBannerUseCase newGetBannerUseCase(
      RemoteConfigRepository remoteConfigRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      LanguageAppRepository languageAppRepository) {
    // This is the same constructor call as provideInstance, without the provider lookups.
    return new GetBannerUseCase(
        remoteConfigRepository, sharedPreferencesRepository, languageAppRepository);
  }
}
