/*
 * Supplies SubscribeOnUploadedDocumentsUseCase objects through Dagger's Factory interface from
 * five providers: an IsNewDocumentAvailableUseCase, a KycDocumentsDataModelCreator, a
 * GetDocumentsByIdsUseCase, a GetAdditionalVerificationMethodsUseCase and a SchedulersProvider.
 * The providers sit in final fields from construction on. get() passes them to provideInstance,
 * which resolves each one and builds a new use case. Unlike the created-documents factory, every
 * signature here puts the new-document check before the data model creator, mirroring this use
 * case's constructor.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.verification.GetAdditionalVerificationMethodsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnUploadedDocumentsUseCase_Factory implements Factory<SubscribeOnUploadedDocumentsUseCase> {
  public final Provider<IsNewDocumentAvailableUseCase> isNewDocumentAvailableUseCaseProvider;

  public final Provider<KycDocumentsDataModelCreator> kycDocumentsDataModelCreatorProvider;

  /**
   * Uploaded documents are fetched by their ids through this use case, the same dependency the two
   * analytics event factories take.
   */
  public final Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider;

  public final Provider<GetAdditionalVerificationMethodsUseCase> getAdditionalVerificationMethodsUseCaseProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SubscribeOnUploadedDocumentsUseCase_Factory(
      Provider<IsNewDocumentAvailableUseCase> isNewDocumentAvailableUseCaseProvider,
      Provider<KycDocumentsDataModelCreator> kycDocumentsDataModelCreatorProvider,
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<GetAdditionalVerificationMethodsUseCase> getAdditionalVerificationMethodsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.isNewDocumentAvailableUseCaseProvider = isNewDocumentAvailableUseCaseProvider;
    this.kycDocumentsDataModelCreatorProvider = kycDocumentsDataModelCreatorProvider;
    this.getDocumentsByIdsUseCaseProvider = getDocumentsByIdsUseCaseProvider;
    this.getAdditionalVerificationMethodsUseCaseProvider = getAdditionalVerificationMethodsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscribeOnUploadedDocumentsUseCase get() {
    // The field order in this call must track provideInstance's parameter order. Because the types
    // are distinct, any mismatch is a compile error rather than a silent swap.
    return provideInstance(isNewDocumentAvailableUseCaseProvider, kycDocumentsDataModelCreatorProvider, getDocumentsByIdsUseCaseProvider, getAdditionalVerificationMethodsUseCaseProvider, schedulersProvider);
  }

  /**
   * Static form of the constructor; it neither resolves nor inspects the providers.
   */
  public static SubscribeOnUploadedDocumentsUseCase_Factory create(
      Provider<IsNewDocumentAvailableUseCase> isNewDocumentAvailableUseCaseProvider,
      Provider<KycDocumentsDataModelCreator> kycDocumentsDataModelCreatorProvider,
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<GetAdditionalVerificationMethodsUseCase> getAdditionalVerificationMethodsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnUploadedDocumentsUseCase_Factory(isNewDocumentAvailableUseCaseProvider, kycDocumentsDataModelCreatorProvider, getDocumentsByIdsUseCaseProvider, getAdditionalVerificationMethodsUseCaseProvider, schedulersProvider);
  }

  /**
   * Bypasses the providers entirely, constructing the use case from instances the caller has
   * already resolved.
   */
  public static SubscribeOnUploadedDocumentsUseCase newSubscribeOnUploadedDocumentsUseCase(
      IsNewDocumentAvailableUseCase isNewDocumentAvailableUseCase,
      KycDocumentsDataModelCreator kycDocumentsDataModelCreator,
      GetDocumentsByIdsUseCase getDocumentsByIdsUseCase,
      GetAdditionalVerificationMethodsUseCase getAdditionalVerificationMethodsUseCase,
      SchedulersProvider schedulersProvider) {
    return new SubscribeOnUploadedDocumentsUseCase(isNewDocumentAvailableUseCase, kycDocumentsDataModelCreator, getDocumentsByIdsUseCase, getAdditionalVerificationMethodsUseCase, schedulersProvider);
  }

  public static SubscribeOnUploadedDocumentsUseCase provideInstance(
      Provider<IsNewDocumentAvailableUseCase> isNewDocumentAvailableUseCaseProvider,
      Provider<KycDocumentsDataModelCreator> kycDocumentsDataModelCreatorProvider,
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<GetAdditionalVerificationMethodsUseCase> getAdditionalVerificationMethodsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Five lookups run on every call, new-document check first and schedulers last. An exception
    // from one stops the rest, and no use case is returned.
    return new SubscribeOnUploadedDocumentsUseCase(isNewDocumentAvailableUseCaseProvider.get(), kycDocumentsDataModelCreatorProvider.get(), getDocumentsByIdsUseCaseProvider.get(), getAdditionalVerificationMethodsUseCaseProvider.get(), schedulersProvider.get());
  }
}
