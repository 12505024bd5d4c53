/*
 * Supplies RestorePasswordViewModel objects, each built from eight collaborators: the Application,
 * both restore-password use cases, and the brand-config, localisation, remote-config, analytics
 * and language contracts. The constructor and create() only store providers. get() resolves all
 * eight, once each, and passes them through newInstance to the view model constructor. Because
 * newInstance is public and static, tests or hand-written wiring can build a view model from ready
 * objects without any Provider.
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
public final class RestorePasswordViewModel_Factory implements Factory<RestorePasswordViewModel> {
  // Each field is final and set only in the constructor, so the providers cannot change after
  // creation. What instance each one yields depends on its own scoping.
  public final Provider<Application> applicationProvider;

  // The two use-case providers give different types. LoadRestorePasswordUseCase is built from a
  // repository, a mapper and a dispatcher; RestorePasswordUseCase is built from a service and a
  // dispatcher.
  public final Provider<LoadRestorePasswordUseCase> loadUseCaseProvider;

  public final Provider<BrandConfigContract> brandConfigProvider;

  public final Provider<RestorePasswordUseCase> useCaseProvider;

  public final Provider<LokaliseContract> lokaliseProvider;

  public final Provider<ApmRemoteConfigRepository> remoteConfigProvider;

  public final Provider<ApmAnalyticsEventsManager> analyticsProvider;

  public final Provider<LanguageContract> languageProvider;

  public RestorePasswordViewModel_Factory(Provider<Application> applicationProvider,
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
  public RestorePasswordViewModel get() {
    // Every call builds a new view model and resolves every provider again, in declaration order.
    // If one provider throws, the later ones are skipped and nothing is returned.
    return newInstance(applicationProvider.get(), loadUseCaseProvider.get(), brandConfigProvider.get(), useCaseProvider.get(), lokaliseProvider.get(), remoteConfigProvider.get(), analyticsProvider.get(), languageProvider.get());
  }

  public static RestorePasswordViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoadRestorePasswordUseCase> loadUseCaseProvider,
      Provider<BrandConfigContract> brandConfigProvider,
      Provider<RestorePasswordUseCase> useCaseProvider,
      Provider<LokaliseContract> lokaliseProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigProvider,
      Provider<ApmAnalyticsEventsManager> analyticsProvider,
      Provider<LanguageContract> languageProvider) {
    return new RestorePasswordViewModel_Factory(applicationProvider, loadUseCaseProvider, brandConfigProvider, useCaseProvider, lokaliseProvider, remoteConfigProvider, analyticsProvider, languageProvider);
  }

  // The value from lokaliseProvider arrives here as lokaliseHelper. All eight parameter types
  // differ, so a wrong order is a compile error rather than a silent mix-up.
  public static RestorePasswordViewModel newInstance(Application application,
      LoadRestorePasswordUseCase loadUseCase, BrandConfigContract brandConfigContract,
      RestorePasswordUseCase useCase, LokaliseContract lokaliseHelper,
      ApmRemoteConfigRepository remoteConfigRepository,
      ApmAnalyticsEventsManager analyticsEventsManager, LanguageContract languageContract) {
    // Argument order must match the view model constructor exactly; it mirrors the order in which
    // get() resolves the providers.
    return new RestorePasswordViewModel(application, loadUseCase, brandConfigContract, useCase, lokaliseHelper, remoteConfigRepository, analyticsEventsManager, languageContract);
  }
}
