/*
 * Supplies SubscribeOnCreatedDocumentsUseCase objects through Dagger's Factory interface. Its
 * dependencies are a KycDocumentsDataModelCreator, an IsNewDocumentAvailableUseCase, a
 * GetCreatedDocumentsUseCase, a GetAdditionalVerificationMethodsUseCase and a SchedulersProvider.
 * The factory stores the five providers when it is built and resolves them only inside
 * provideInstance, which get() delegates to, so every get() constructs a new use case. The sibling
 * factory for uploaded documents uses GetDocumentsByIdsUseCase in place of
 * GetCreatedDocumentsUseCase and takes its first two dependencies in the opposite order.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.verification.GetAdditionalVerificationMethodsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnCreatedDocumentsUseCase_Factory implements Factory<SubscribeOnCreatedDocumentsUseCase> {
  public final Provider<KycDocumentsDataModelCreator> kycDocumentsDataModelCreatorProvider;

  public final Provider<IsNewDocumentAvailableUseCase> isNewDocumentAvailableUseCaseProvider;

  /**
   * Source of the created-documents lookup; this dependency is what separates this factory from
   * the uploaded-documents one.
   */
  public final Provider<GetCreatedDocumentsUseCase> getCreatedDocumentsUseCaseProvider;

  /**
   * The additional verification methods use case comes from the verification package rather than
   * the kyc package.
   */
  public final Provider<GetAdditionalVerificationMethodsUseCase> getAdditionalVerificationMethodsUseCaseProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SubscribeOnCreatedDocumentsUseCase_Factory(
      Provider<KycDocumentsDataModelCreator> kycDocumentsDataModelCreatorProvider,
      Provider<IsNewDocumentAvailableUseCase> isNewDocumentAvailableUseCaseProvider,
      Provider<GetCreatedDocumentsUseCase> getCreatedDocumentsUseCaseProvider,
      Provider<GetAdditionalVerificationMethodsUseCase> getAdditionalVerificationMethodsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.kycDocumentsDataModelCreatorProvider = kycDocumentsDataModelCreatorProvider;
    this.isNewDocumentAvailableUseCaseProvider = isNewDocumentAvailableUseCaseProvider;
    this.getCreatedDocumentsUseCaseProvider = getCreatedDocumentsUseCaseProvider;
    this.getAdditionalVerificationMethodsUseCaseProvider = getAdditionalVerificationMethodsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscribeOnCreatedDocumentsUseCase get() {
    return provideInstance(kycDocumentsDataModelCreatorProvider, isNewDocumentAvailableUseCaseProvider, getCreatedDocumentsUseCaseProvider, getAdditionalVerificationMethodsUseCaseProvider, schedulersProvider);
  }

  /**
   * Only wraps the constructor. The providers are neither checked nor resolved here, so a failing
   * provider surfaces only when get() is called.
   */
  public static SubscribeOnCreatedDocumentsUseCase_Factory create(
      Provider<KycDocumentsDataModelCreator> kycDocumentsDataModelCreatorProvider,
      Provider<IsNewDocumentAvailableUseCase> isNewDocumentAvailableUseCaseProvider,
      Provider<GetCreatedDocumentsUseCase> getCreatedDocumentsUseCaseProvider,
      Provider<GetAdditionalVerificationMethodsUseCase> getAdditionalVerificationMethodsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnCreatedDocumentsUseCase_Factory(kycDocumentsDataModelCreatorProvider, isNewDocumentAvailableUseCaseProvider, getCreatedDocumentsUseCaseProvider, getAdditionalVerificationMethodsUseCaseProvider, schedulersProvider);
  }

  /**
   * Builds directly from resolved instances, for callers that already have them and want no
   * provider lookups.
   */
  public static SubscribeOnCreatedDocumentsUseCase newSubscribeOnCreatedDocumentsUseCase(
      KycDocumentsDataModelCreator kycDocumentsDataModelCreator,
      IsNewDocumentAvailableUseCase isNewDocumentAvailableUseCase,
      GetCreatedDocumentsUseCase getCreatedDocumentsUseCase,
      GetAdditionalVerificationMethodsUseCase getAdditionalVerificationMethodsUseCase,
      SchedulersProvider schedulersProvider) {
    return new SubscribeOnCreatedDocumentsUseCase(kycDocumentsDataModelCreator, isNewDocumentAvailableUseCase, getCreatedDocumentsUseCase, getAdditionalVerificationMethodsUseCase, schedulersProvider);
  }

  public static SubscribeOnCreatedDocumentsUseCase provideInstance(
      Provider<KycDocumentsDataModelCreator> kycDocumentsDataModelCreatorProvider,
      Provider<IsNewDocumentAvailableUseCase> isNewDocumentAvailableUseCaseProvider,
      Provider<GetCreatedDocumentsUseCase> getCreatedDocumentsUseCaseProvider,
      Provider<GetAdditionalVerificationMethodsUseCase> getAdditionalVerificationMethodsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Resolution follows the constructor's parameter order, creator first and schedulers last.
    // Because all five parameter types differ, passing the providers in the wrong order would not
    // compile.
    return new SubscribeOnCreatedDocumentsUseCase(kycDocumentsDataModelCreatorProvider.get(), isNewDocumentAvailableUseCaseProvider.get(), getCreatedDocumentsUseCaseProvider.get(), getAdditionalVerificationMethodsUseCaseProvider.get(), schedulersProvider.get());
  }
}
