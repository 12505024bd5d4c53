/*
 * Creates KycSuccessPresenter objects from six providers, including KycSuccessMapper,
 * GetDocumentsByIdsUseCase, LoadDocsStatusUseCase and AccountManager. get() forwards the providers
 * to provideInstance, which calls get() once on each and builds a new presenter with the results
 * in constructor order. Nothing is cached, so every get() yields a new presenter; whether
 * dependencies are shared depends on how each provider is bound. create returns a factory, and
 * newKycSuccessPresenter returns a presenter built from values that are already resolved.
 */
package com.tordedor.presentation.profile.kyc.success;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.authenticated.kyc.GetDocumentsByIdsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase;
import com.tordedor.presentation.profile.kyc.success.mapper.KycSuccessMapper;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycSuccessPresenter_Factory implements Factory<KycSuccessPresenter> {
  public final Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider;

  public final Provider<KycSuccessMapper> kycSuccessMapperProvider;

  public final Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * AccountManager is also injected into KycActivity through BaseActivity_MembersInjector. Here it
   * is a constructor argument of the presenter instead.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  /**
   * Stores the providers without resolving them, so creating the factory does no work on the
   * dependencies.
   */
  public KycSuccessPresenter_Factory(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<KycSuccessMapper> kycSuccessMapperProvider,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    this.getDocumentsByIdsUseCaseProvider = getDocumentsByIdsUseCaseProvider;
    this.kycSuccessMapperProvider = kycSuccessMapperProvider;
    this.loadDocsStatusUseCaseProvider = loadDocsStatusUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
  }

  @Override
  public KycSuccessPresenter get() {
    // Shares its construction path with the static provideInstance.
    return provideInstance(
        getDocumentsByIdsUseCaseProvider,
        kycSuccessMapperProvider,
        loadDocsStatusUseCaseProvider,
        schedulersProvider,
        accountManagerProvider,
        profileAnalyticsEventsManagerProvider);
  }

  public static KycSuccessPresenter provideInstance(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<KycSuccessMapper> kycSuccessMapperProvider,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    // Argument order mirrors the KycSuccessPresenter constructor. The six types are distinct, so
    // swapped arguments would be a compile error.
    return new KycSuccessPresenter(
        getDocumentsByIdsUseCaseProvider.get(),
        kycSuccessMapperProvider.get(),
        loadDocsStatusUseCaseProvider.get(),
        schedulersProvider.get(),
        accountManagerProvider.get(),
        profileAnalyticsEventsManagerProvider.get());
  }

  /**
   * Static factory method with the same parameters, in the same order, as the constructor.
   */
  public static KycSuccessPresenter_Factory create(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<KycSuccessMapper> kycSuccessMapperProvider,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new KycSuccessPresenter_Factory(
        getDocumentsByIdsUseCaseProvider,
        kycSuccessMapperProvider,
        loadDocsStatusUseCaseProvider,
        schedulersProvider,
        accountManagerProvider,
        profileAnalyticsEventsManagerProvider);
  }

  /**
   * Builds one presenter straight from the six values given, with no Provider in between.
   */
  public static KycSuccessPresenter newKycSuccessPresenter(
      GetDocumentsByIdsUseCase getDocumentsByIdsUseCase,
      KycSuccessMapper kycSuccessMapper,
      LoadDocsStatusUseCase loadDocsStatusUseCase,
      SchedulersProvider schedulersProvider,
      AccountManager accountManager,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    return new KycSuccessPresenter(
        getDocumentsByIdsUseCase,
        kycSuccessMapper,
        loadDocsStatusUseCase,
        schedulersProvider,
        accountManager,
        profileAnalyticsEventsManager);
  }
}
