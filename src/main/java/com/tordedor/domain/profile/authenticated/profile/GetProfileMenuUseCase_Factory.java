/*
 * Builds GetProfileMenuUseCase from thirteen providers: a Context, a ProfileMenuMapper, seven
 * repositories (resources, remote config, shared preferences, brand, user warnings, build config,
 * config), a BannerAvailabilityStorage, the AccountManager, a ProfileHeaderStatusMapper and
 * GetLanguageSettingsMenuUseCase. The factory keeps the providers unresolved. get forwards them to
 * provideInstance, which asks each for an instance and calls the thirteen-argument constructor.
 * The constructor, create, newGetProfileMenuUseCase and provideInstance all share one fixed
 * parameter order.
 */
package com.tordedor.domain.profile.authenticated.profile;

import android.content.Context;

import com.tordedor.data.banner.BannerAvailabilityStorage;
import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.buildconfig.BuildConfigRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.authenticated.warnings.UserWarningsRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase;
import com.tordedor.presentation.views.profile_header.mapper.ProfileHeaderStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileMenuUseCase_Factory implements Factory<GetProfileMenuUseCase> {
  /**
   * The Context is resolved through a provider like every other dependency, so which Context the
   * use case holds depends on the binding behind this provider.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ProfileMenuMapper> profileMenuMapperProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * RemoteConfigRepository is fourth here but last in GetProfileMenuWithoutLoginUseCase_Factory,
   * so argument lists cannot be copied between the two classes unchanged.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * The last-login and personal-data mapper factories also take an AccountManager; whether they
   * all receive the same object depends on the provider bindings, not on this class.
   */
  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Only the status mapper is needed here, whereas ProfileHeaderInfoMapper_Factory takes it
   * together with a balance mapper.
   */
  public final Provider<ProfileHeaderStatusMapper> profileHeaderStatusMapperProvider;

  public final Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<UserWarningsRepository> userWarningsRepositoryProvider;

  public final Provider<BuildConfigRepository> buildConfigRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public GetProfileMenuUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<ProfileMenuMapper> profileMenuMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProfileHeaderStatusMapper> profileHeaderStatusMapperProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<UserWarningsRepository> userWarningsRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The constructor resolves nothing, so the factory can be built before any of the thirteen
    // dependencies is created.
    this.contextProvider = contextProvider;
    this.profileMenuMapperProvider = profileMenuMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.bannerAvailabilityStorageProvider = bannerAvailabilityStorageProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.profileHeaderStatusMapperProvider = profileHeaderStatusMapperProvider;
    this.getLanguageSettingsMenuUseCaseProvider = getLanguageSettingsMenuUseCaseProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.userWarningsRepositoryProvider = userWarningsRepositoryProvider;
    this.buildConfigRepositoryProvider = buildConfigRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetProfileMenuUseCase get() {
    // The thirteen providers are passed in declaration order; every parameter has its own type, so
    // swapping two would fail to compile instead of sending a dependency to the wrong place.
    return provideInstance(
        contextProvider,
        profileMenuMapperProvider,
        resourcesRepositoryProvider,
        remoteConfigRepositoryProvider,
        bannerAvailabilityStorageProvider,
        sharedPreferencesRepositoryProvider,
        accountManagerProvider,
        profileHeaderStatusMapperProvider,
        getLanguageSettingsMenuUseCaseProvider,
        brandRepositoryProvider,
        userWarningsRepositoryProvider,
        buildConfigRepositoryProvider,
        configRepositoryProvider);
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called on the returned factory.
   */
  public static GetProfileMenuUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ProfileMenuMapper> profileMenuMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProfileHeaderStatusMapper> profileHeaderStatusMapperProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<UserWarningsRepository> userWarningsRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The new factory holds the provider objects that were passed in, not copies, so each later
    // get sees whatever those providers return at that time.
    return new GetProfileMenuUseCase_Factory(
        contextProvider,
        profileMenuMapperProvider,
        resourcesRepositoryProvider,
        remoteConfigRepositoryProvider,
        bannerAvailabilityStorageProvider,
        sharedPreferencesRepositoryProvider,
        accountManagerProvider,
        profileHeaderStatusMapperProvider,
        getLanguageSettingsMenuUseCaseProvider,
        brandRepositoryProvider,
        userWarningsRepositoryProvider,
        buildConfigRepositoryProvider,
        configRepositoryProvider);
  }

  /**
   * For callers that already have all thirteen objects; no provider is touched and nothing is
   * cached, so each call returns a new use case.
   */
  public static GetProfileMenuUseCase newGetProfileMenuUseCase(
      Context context,
      ProfileMenuMapper profileMenuMapper,
      ResourcesRepository resourcesRepository,
      RemoteConfigRepository remoteConfigRepository,
      BannerAvailabilityStorage bannerAvailabilityStorage,
      SharedPreferencesRepository sharedPreferencesRepository,
      AccountManager accountManager,
      ProfileHeaderStatusMapper profileHeaderStatusMapper,
      GetLanguageSettingsMenuUseCase getLanguageSettingsMenuUseCase,
      BrandRepository brandRepository,
      UserWarningsRepository userWarningsRepository,
      BuildConfigRepository buildConfigRepository,
      ConfigRepository configRepository) {
    return new GetProfileMenuUseCase(
        context,
        profileMenuMapper,
        resourcesRepository,
        remoteConfigRepository,
        bannerAvailabilityStorage,
        sharedPreferencesRepository,
        accountManager,
        profileHeaderStatusMapper,
        getLanguageSettingsMenuUseCase,
        brandRepository,
        userWarningsRepository,
        buildConfigRepository,
        configRepository);
  }

  public static GetProfileMenuUseCase provideInstance(
      Provider<Context> contextProvider,
      Provider<ProfileMenuMapper> profileMenuMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProfileHeaderStatusMapper> profileHeaderStatusMapperProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<UserWarningsRepository> userWarningsRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Every provider is asked once per call, left to right from Context to ConfigRepository, so
    // building one use case takes thirteen lookups. If any lookup throws, the providers after it
    // are not asked and no use case is returned.
    return new GetProfileMenuUseCase(
        contextProvider.get(),
        profileMenuMapperProvider.get(),
        resourcesRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get(),
        bannerAvailabilityStorageProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        accountManagerProvider.get(),
        profileHeaderStatusMapperProvider.get(),
        getLanguageSettingsMenuUseCaseProvider.get(),
        brandRepositoryProvider.get(),
        userWarningsRepositoryProvider.get(),
        buildConfigRepositoryProvider.get(),
        configRepositoryProvider.get());
  }
}
