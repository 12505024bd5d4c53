/*
 * Builds SetPasswordPresenter instances for Dagger from five providers. get delegates to
 * provideInstance, which resolves every provider and passes the results to the presenter
 * constructor. create only wraps the providers, and newSetPasswordPresenter skips providers
 * entirely for callers that already hold the five objects. The factory keeps no presenter of its
 * own, so any reuse of instances depends on how the providers and this factory are bound
 * elsewhere.
 */
package com.tordedor.presentation.profile.nonauthenticated.setpassword;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase;
import com.tordedor.utils.LanguageAppRepository;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  /**
   * Each provider field is final and set once in the constructor, and get reads all five of them
   * on every call.
   */
  public final Provider<RestorePasswordService> restorePasswordServiceProvider;

  public final Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public SetPasswordPresenter_Factory(
      Provider<RestorePasswordService> restorePasswordServiceProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.restorePasswordServiceProvider = restorePasswordServiceProvider;
    this.haveIBeenPwnedUseCaseProvider = haveIBeenPwnedUseCaseProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // Each call builds a new presenter, and this class caches nothing it returns.
    return provideInstance(
        restorePasswordServiceProvider,
        haveIBeenPwnedUseCaseProvider,
        languageAppRepositoryProvider,
        profileAnalyticsEventsManagerProvider,
        resourcesRepositoryProvider);
  }

  public static SetPasswordPresenter provideInstance(
      Provider<RestorePasswordService> restorePasswordServiceProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // Java evaluates arguments left to right, so the five get calls run in declaration order
    // before the constructor. If one throws, no presenter is made and the later providers are not
    // queried.
    return new SetPasswordPresenter(
        restorePasswordServiceProvider.get(),
        haveIBeenPwnedUseCaseProvider.get(),
        languageAppRepositoryProvider.get(),
        profileAnalyticsEventsManagerProvider.get(),
        resourcesRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get is called, so dependency
   * resolution stays deferred.
   */
  public static SetPasswordPresenter_Factory create(
      Provider<RestorePasswordService> restorePasswordServiceProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new SetPasswordPresenter_Factory(
        restorePasswordServiceProvider,
        haveIBeenPwnedUseCaseProvider,
        languageAppRepositoryProvider,
        profileAnalyticsEventsManagerProvider,
        resourcesRepositoryProvider);
  }

  public static SetPasswordPresenter newSetPasswordPresenter(
      RestorePasswordService restorePasswordService,
      HaveIBeenPwnedUseCase haveIBeenPwnedUseCase,
      LanguageAppRepository languageAppRepository,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager,
      ResourcesRepository resourcesRepository) {
    // Takes already-resolved dependencies, so it works without any Provider and passes each
    // argument through unchanged, including null.
    return new SetPasswordPresenter(
        restorePasswordService,
        haveIBeenPwnedUseCase,
        languageAppRepository,
        profileAnalyticsEventsManager,
        resourcesRepository);
  }
}
