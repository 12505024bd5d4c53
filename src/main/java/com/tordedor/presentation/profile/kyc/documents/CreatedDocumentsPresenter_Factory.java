/*
 * Builds CreatedDocumentsPresenter objects for the dependency graph from eight providers: six use
 * cases covering created and requested documents, verification errors and the verification method
 * URL, plus a RequiredDocumentsMapper and a SchedulersProvider. The constructor or create only
 * captures the providers, and nothing is resolved until get is called. get delegates to
 * provideInstance, which draws one value from each provider and calls the presenter constructor.
 * newCreatedDocumentsPresenter offers the same construction for callers that already hold the
 * resolved objects. The parameter order is the same in every method and follows the presenter
 * constructor's order.
 */
package com.tordedor.presentation.profile.kyc.documents;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.kyc.AreRequestedDocumentsPresentUseCase;
import com.tordedor.domain.profile.authenticated.kyc.GetRequestedDocumentsPositionalIdsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.SubscribeOnCreatedDocumentsUseCase;
import com.tordedor.domain.profile.authenticated.verification.AttachVerificationErrorSubscriptionUseCase;
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase;
import com.tordedor.domain.profile.authenticated.verification.error.CleanVerificationErrorUseCase;
import com.tordedor.presentation.profile.kyc.documents.mappers.RequiredDocumentsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the graph request presenters through get without knowing their eight
 * dependencies.
 */
public final class CreatedDocumentsPresenter_Factory implements Factory<CreatedDocumentsPresenter> {
  public final Provider<SubscribeOnCreatedDocumentsUseCase> subscribeOnCreatedDocumentsUseCaseProvider;

  public final Provider<GetRequestedDocumentsPositionalIdsUseCase> getRequestedDocumentsPositionalIdsUseCaseProvider;

  public final Provider<AttachVerificationErrorSubscriptionUseCase> attachVerificationErrorSubscriptionUseCaseProvider;

  public final Provider<AreRequestedDocumentsPresentUseCase> areRequestedDocumentsPresentUseCaseProvider;

  /**
   * According to its factory in this document, RequiredDocumentsMapper is built from a
   * KycDocumentsMapper and a ResourcesRepository. When this provider is backed by that factory,
   * one get() here also constructs those objects.
   */
  public final Provider<RequiredDocumentsMapper> requiredDocumentsMapperProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider;

  public final Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider;

  public CreatedDocumentsPresenter_Factory(
      Provider<SubscribeOnCreatedDocumentsUseCase> subscribeOnCreatedDocumentsUseCaseProvider,
      Provider<GetRequestedDocumentsPositionalIdsUseCase> getRequestedDocumentsPositionalIdsUseCaseProvider,
      Provider<AttachVerificationErrorSubscriptionUseCase> attachVerificationErrorSubscriptionUseCaseProvider,
      Provider<AreRequestedDocumentsPresentUseCase> areRequestedDocumentsPresentUseCaseProvider,
      Provider<RequiredDocumentsMapper> requiredDocumentsMapperProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider,
      Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider) {
    // No validation happens here; a null provider surfaces as a NullPointerException only when get
    // or provideInstance calls it.
    this.subscribeOnCreatedDocumentsUseCaseProvider = subscribeOnCreatedDocumentsUseCaseProvider;
    this.getRequestedDocumentsPositionalIdsUseCaseProvider = getRequestedDocumentsPositionalIdsUseCaseProvider;
    this.attachVerificationErrorSubscriptionUseCaseProvider = attachVerificationErrorSubscriptionUseCaseProvider;
    this.areRequestedDocumentsPresentUseCaseProvider = areRequestedDocumentsPresentUseCaseProvider;
    this.requiredDocumentsMapperProvider = requiredDocumentsMapperProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.cleanVerificationErrorUseCaseProvider = cleanVerificationErrorUseCaseProvider;
    this.getVerificationMethodUrlUseCaseProvider = getVerificationMethodUrlUseCaseProvider;
  }

  @Override
  public CreatedDocumentsPresenter get() {
    // Each call yields a distinct presenter, because provideInstance always invokes the
    // constructor; any reuse of one presenter across requests would have to come from a wrapper
    // around this factory.
    return provideInstance(subscribeOnCreatedDocumentsUseCaseProvider, getRequestedDocumentsPositionalIdsUseCaseProvider, attachVerificationErrorSubscriptionUseCaseProvider, areRequestedDocumentsPresentUseCaseProvider, requiredDocumentsMapperProvider, schedulersProviderProvider, cleanVerificationErrorUseCaseProvider, getVerificationMethodUrlUseCaseProvider);
  }

  public static CreatedDocumentsPresenter_Factory create(
      Provider<SubscribeOnCreatedDocumentsUseCase> subscribeOnCreatedDocumentsUseCaseProvider,
      Provider<GetRequestedDocumentsPositionalIdsUseCase> getRequestedDocumentsPositionalIdsUseCaseProvider,
      Provider<AttachVerificationErrorSubscriptionUseCase> attachVerificationErrorSubscriptionUseCaseProvider,
      Provider<AreRequestedDocumentsPresentUseCase> areRequestedDocumentsPresentUseCaseProvider,
      Provider<RequiredDocumentsMapper> requiredDocumentsMapperProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider,
      Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider) {
    return new CreatedDocumentsPresenter_Factory(subscribeOnCreatedDocumentsUseCaseProvider, getRequestedDocumentsPositionalIdsUseCaseProvider, attachVerificationErrorSubscriptionUseCaseProvider, areRequestedDocumentsPresentUseCaseProvider, requiredDocumentsMapperProvider, schedulersProviderProvider, cleanVerificationErrorUseCaseProvider, getVerificationMethodUrlUseCaseProvider);
  }

  public static CreatedDocumentsPresenter newCreatedDocumentsPresenter(
      SubscribeOnCreatedDocumentsUseCase subscribeOnCreatedDocumentsUseCase,
      GetRequestedDocumentsPositionalIdsUseCase getRequestedDocumentsPositionalIdsUseCase,
      AttachVerificationErrorSubscriptionUseCase attachVerificationErrorSubscriptionUseCase,
      AreRequestedDocumentsPresentUseCase areRequestedDocumentsPresentUseCase,
      RequiredDocumentsMapper requiredDocumentsMapper, SchedulersProvider schedulersProvider,
      CleanVerificationErrorUseCase cleanVerificationErrorUseCase,
      GetVerificationMethodUrlUseCase getVerificationMethodUrlUseCase) {
    // The caller supplies concrete dependencies in the constructor's order and nothing is resolved
    // lazily, so all eight objects must already exist.
    return new CreatedDocumentsPresenter(subscribeOnCreatedDocumentsUseCase, getRequestedDocumentsPositionalIdsUseCase, attachVerificationErrorSubscriptionUseCase, areRequestedDocumentsPresentUseCase, requiredDocumentsMapper, schedulersProvider, cleanVerificationErrorUseCase, getVerificationMethodUrlUseCase);
  }

  public static CreatedDocumentsPresenter provideInstance(
      Provider<SubscribeOnCreatedDocumentsUseCase> subscribeOnCreatedDocumentsUseCaseProvider,
      Provider<GetRequestedDocumentsPositionalIdsUseCase> getRequestedDocumentsPositionalIdsUseCaseProvider,
      Provider<AttachVerificationErrorSubscriptionUseCase> attachVerificationErrorSubscriptionUseCaseProvider,
      Provider<AreRequestedDocumentsPresentUseCase> areRequestedDocumentsPresentUseCaseProvider,
      Provider<RequiredDocumentsMapper> requiredDocumentsMapperProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider,
      Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider) {
    // Java evaluates these eight get() calls left to right, from the subscription use case to the
    // verification URL use case. If one throws, later providers are never consulted and no
    // presenter is created.
    return new CreatedDocumentsPresenter(subscribeOnCreatedDocumentsUseCaseProvider.get(), getRequestedDocumentsPositionalIdsUseCaseProvider.get(), attachVerificationErrorSubscriptionUseCaseProvider.get(), areRequestedDocumentsPresentUseCaseProvider.get(), requiredDocumentsMapperProvider.get(), schedulersProviderProvider.get(), cleanVerificationErrorUseCaseProvider.get(), getVerificationMethodUrlUseCaseProvider.get());
  }
}
