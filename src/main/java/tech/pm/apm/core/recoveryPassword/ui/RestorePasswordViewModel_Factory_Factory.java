/*
 * Supplies instances of RestorePasswordViewModel.Factory, the view model's nested Factory type,
 * from the same eight providers that RestorePasswordViewModel_Factory uses. get() resolves all
 * eight at once and passes them to the nested Factory constructor through newInstance. The nested
 * Factory therefore receives already resolved values, not providers.
 */
package tech.pm.apm.core.recoveryPassword.ui;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.common.analytics.ApmAnalyticsEventsManager;
import tech.pm.apm.core.common.localise.LokaliseContract;
import tech.pm.apm.core.config.ApmRemoteConfigRepository;
import tech.pm.apm.core.general.BrandConfigContract;
import tech.pm.apm.core.general.LanguageContract;
import tech.pm.apm.core.recoveryPassword.domain.LoadRestorePasswordUseCase;
import tech.pm.apm.core.recoveryPassword.domain.RestorePasswordUseCase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePasswordViewModel_Factory_Factory implements Factory<RestorePasswordViewModel.Factory> {
  // Final, set once in the constructor; whether the Application is shared is up to its binding.
  public final Provider<Application> applicationProvider;

  public final Provider<LoadRestorePasswordUseCase> loadUseCaseProvider;

  public final Provider<BrandConfigContract> brandConfigProvider;

  public final Provider<RestorePasswordUseCase> useCaseProvider;

  public final Provider<LokaliseContract> lokaliseProvider;

  public final Provider<ApmRemoteConfigRepository> remoteConfigProvider;

  public final Provider<ApmAnalyticsEventsManager> analyticsProvider;

  public final Provider<LanguageContract> languageProvider;

  // Only captures providers, so creating this object resolves nothing and cannot fail on a
  // dependency.
  public RestorePasswordViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<LoadRestorePasswordUseCase> loadUseCaseProvider,
      Provider<BrandConfigContract> brandConfigProvider,
      Provider<RestorePasswordUseCase> useCaseProvider,
      Provider<LokaliseContract> lokaliseProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigProvider,
      Provider<ApmAnalyticsEventsManager> analyticsProvider,
      Provider<LanguageContract> languageProvider) {
    this.applicationProvider = applicationProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.useCaseProvider = useCaseProvider;
    this.lokaliseProvider = lokaliseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public RestorePasswordViewModel.Factory get() {
    // Each call creates a new RestorePasswordViewModel.Factory and resolves every provider once,
    // in the order listed. Anything the nested Factory builds later works from these already
    // resolved values.
    return newInstance(applicationProvider.get(), loadUseCaseProvider.get(), brandConfigProvider.get(), useCaseProvider.get(), lokaliseProvider.get(), remoteConfigProvider.get(), analyticsProvider.get(), languageProvider.get());
  }

  public static RestorePasswordViewModel_Factory_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoadRestorePasswordUseCase> loadUseCaseProvider,
      Provider<BrandConfigContract> brandConfigProvider,
      Provider<RestorePasswordUseCase> useCaseProvider,
      Provider<LokaliseContract> lokaliseProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigProvider,
      Provider<ApmAnalyticsEventsManager> analyticsProvider,
      Provider<LanguageContract> languageProvider) {
    return new RestorePasswordViewModel_Factory_Factory(applicationProvider, loadUseCaseProvider, brandConfigProvider, useCaseProvider, lokaliseProvider, remoteConfigProvider, analyticsProvider, languageProvider);
  }

  // Static path that skips providers entirely. The parameter order matches the nested Factory's
  // constructor, and since all eight types differ, a reordering fails to compile.
  public static RestorePasswordViewModel.Factory newInstance(Application application,
      LoadRestorePasswordUseCase loadUseCase, BrandConfigContract brandConfigContract,
      RestorePasswordUseCase useCase, LokaliseContract lokaliseHelper,
      ApmRemoteConfigRepository remoteConfigRepository,
      ApmAnalyticsEventsManager analyticsEventsManager, LanguageContract languageContract) {
    // Mirrors RestorePasswordViewModel_Factory.newInstance argument for argument, but targets the
    // nested Factory's constructor instead of the view model's.
    return new RestorePasswordViewModel.Factory(application, loadUseCase, brandConfigContract, useCase, lokaliseHelper, remoteConfigRepository, analyticsEventsManager, languageContract);
  }
}
