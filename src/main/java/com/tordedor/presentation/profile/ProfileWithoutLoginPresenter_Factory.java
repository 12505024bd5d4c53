/*
 * Produces ProfileWithoutLoginPresenter instances for Dagger's Factory interface from seven
 * dependency providers: the tester-password, sport-module and language-settings-menu use cases,
 * plus the preferences, config, language and brand repositories. Providers are stored once by the
 * constructor or by create. get() passes them to provideInstance, which resolves each one and
 * invokes the presenter constructor, creating a new presenter per call.
 * newProfileWithoutLoginPresenter builds one from dependencies that are already resolved, with no
 * provider involved.
 */
package com.tordedor.presentation.profile;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.developermenu.GetTesterPasswordUseCase;
import com.tordedor.domain.modules.InitSportModuleUseCase;
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileWithoutLoginPresenter_Factory implements Factory<ProfileWithoutLoginPresenter> {
  /**
   * Public final fields: readable from outside the factory, fixed after construction, and
   * consulted again on every get().
   */
  public final Provider<GetTesterPasswordUseCase> getTesterPasswordUseCaseProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider;

  public final Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  /**
   * Only stores the providers and resolves no dependency here, so building the factory cannot fail
   * because of a provider's value. A null provider is accepted and fails later inside get().
   */
  public ProfileWithoutLoginPresenter_Factory(
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    this.getTesterPasswordUseCaseProvider = getTesterPasswordUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.initSportModuleUseCaseProvider = initSportModuleUseCaseProvider;
    this.getLanguageSettingsMenuUseCaseProvider = getLanguageSettingsMenuUseCaseProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public ProfileWithoutLoginPresenter get() {
    // Reuses the static provideInstance, keeping one construction path for both the instance and
    // the static entry points.
    return provideInstance(getTesterPasswordUseCaseProvider, sharedPreferencesRepositoryProvider, configRepositoryProvider, initSportModuleUseCaseProvider, getLanguageSettingsMenuUseCaseProvider, languageAppRepositoryProvider, brandRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor. Two calls with the same providers give two separate
   * factories that share those providers.
   */
  public static ProfileWithoutLoginPresenter_Factory create(
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    return new ProfileWithoutLoginPresenter_Factory(getTesterPasswordUseCaseProvider, sharedPreferencesRepositoryProvider, configRepositoryProvider, initSportModuleUseCaseProvider, getLanguageSettingsMenuUseCaseProvider, languageAppRepositoryProvider, brandRepositoryProvider);
  }

  /**
   * Constructs straight from supplied instances and performs no lookups. Arguments are forwarded
   * unchanged in the constructor's order.
   */
  public static ProfileWithoutLoginPresenter newProfileWithoutLoginPresenter(
      GetTesterPasswordUseCase getTesterPasswordUseCase,
      SharedPreferencesRepository sharedPreferencesRepository,
      ConfigRepository configRepository, InitSportModuleUseCase initSportModuleUseCase,
      GetLanguageSettingsMenuUseCase getLanguageSettingsMenuUseCase,
      LanguageAppRepository languageAppRepository, BrandRepository brandRepository) {
    return new ProfileWithoutLoginPresenter(getTesterPasswordUseCase, sharedPreferencesRepository, configRepository, initSportModuleUseCase, getLanguageSettingsMenuUseCase, languageAppRepository, brandRepository);
  }

  public static ProfileWithoutLoginPresenter provideInstance(
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<GetLanguageSettingsMenuUseCase> getLanguageSettingsMenuUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    // Each of the seven providers is asked for exactly one value per call, in argument order from
    // getTesterPasswordUseCase to brandRepository. If a provider throws, the remaining ones are
    // skipped and no presenter is returned.
    return new ProfileWithoutLoginPresenter(getTesterPasswordUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), configRepositoryProvider.get(), initSportModuleUseCaseProvider.get(), getLanguageSettingsMenuUseCaseProvider.get(), languageAppRepositoryProvider.get(), brandRepositoryProvider.get());
  }
}
