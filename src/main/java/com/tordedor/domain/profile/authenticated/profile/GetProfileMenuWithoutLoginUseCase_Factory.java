/*
 * Builds GetProfileMenuWithoutLoginUseCase from eight providers: a Context, a ProfileMenuMapper,
 * the resources, shared preferences, brand, config and remote config repositories, and
 * GetLanguageSettingsMenuUseCase. Unlike GetProfileMenuUseCase_Factory, it takes no
 * AccountManager, banner storage, header status mapper, user warnings or build config. get hands
 * the stored providers to provideInstance, which resolves each one and calls the eight-argument
 * constructor. newGetProfileMenuWithoutLoginUseCase does the same from objects that are already
 * resolved.
 */
package com.tordedor.domain.profile.authenticated.profile;

import android.content.Context;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileMenuWithoutLoginUseCase_Factory implements Factory<GetProfileMenuWithoutLoginUseCase> {
  /**
   * As with the other providers, the Context is looked up at get time, so the use case receives
   * whatever Context the binding yields at that moment.
   */
  public final Provider<Context> contextProvider;

  /**
   * ProfileMenuMapper is also an input of the logged-in menu factory, where it is taken through
   * the same provider type.
   */
  public final Provider<ProfileMenuMapper> profileMenuMapperProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Remote config comes last here, after ConfigRepository, unlike its fourth place in the
   * logged-in menu factory; every method of this class must keep this order.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetProfileMenuWithoutLoginUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<ProfileMenuMapper> profileMenuMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Only references are stored; no provider is called until get.
    this.contextProvider = contextProvider;
    this.profileMenuMapperProvider = profileMenuMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.getLanguageSettingsMenuUseCaseProvider = getLanguageSettingsMenuUseCaseProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetProfileMenuWithoutLoginUseCase get() {
    // The fields are forwarded in constructor order; every parameter type is distinct, so a
    // mistaken swap fails to compile.
    return provideInstance(
        contextProvider,
        profileMenuMapperProvider,
        resourcesRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        getLanguageSettingsMenuUseCaseProvider,
        brandRepositoryProvider,
        configRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories, which hand back one
   * shared INSTANCE.
   */
  public static GetProfileMenuWithoutLoginUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ProfileMenuMapper> profileMenuMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetProfileMenuWithoutLoginUseCase_Factory(
        contextProvider,
        profileMenuMapperProvider,
        resourcesRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        getLanguageSettingsMenuUseCaseProvider,
        brandRepositoryProvider,
        configRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  /**
   * Takes resolved objects in the same order as the constructor and consults no provider.
   */
  public static GetProfileMenuWithoutLoginUseCase newGetProfileMenuWithoutLoginUseCase(
      Context context,
      ProfileMenuMapper profileMenuMapper,
      ResourcesRepository resourcesRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      GetLanguageSettingsMenuUseCase getLanguageSettingsMenuUseCase,
      BrandRepository brandRepository,
      ConfigRepository configRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new GetProfileMenuWithoutLoginUseCase(
        context,
        profileMenuMapper,
        resourcesRepository,
        sharedPreferencesRepository,
        getLanguageSettingsMenuUseCase,
        brandRepository,
        configRepository,
        remoteConfigRepository);
  }

  public static GetProfileMenuWithoutLoginUseCase provideInstance(
      Provider<Context> contextProvider,
      Provider<ProfileMenuMapper> profileMenuMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Each of the eight providers is asked once per call, from Context through
    // RemoteConfigRepository, so repeated get calls produce separate use cases; an exception from
    // one provider stops the remaining lookups.
    return new GetProfileMenuWithoutLoginUseCase(
        contextProvider.get(),
        profileMenuMapperProvider.get(),
        resourcesRepositoryProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        getLanguageSettingsMenuUseCaseProvider.get(),
        brandRepositoryProvider.get(),
        configRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get());
  }
}
