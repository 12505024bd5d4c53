/*
 * Builds UploadKycDocsMapper objects for Dagger from three providers: an AccountManager, a
 * KycDocumentsMapper and a ResourcesRepository. The instance method get() hands the stored
 * providers to the static provideInstance. provideInstance pulls one value from each provider and
 * passes them to the mapper constructor in that fixed order. newUploadKycDocsMapper does the same
 * construction from values already resolved.
 */
package com.tordedor.presentation.profile.kyc.upload.mapper;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.presentation.profile.kyc.KycDocumentsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadKycDocsMapper_Factory implements Factory<UploadKycDocsMapper> {
  /**
   * The three provider fields are kept as given and not read until get() runs, so nothing is
   * resolved while the factory is being wired.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<KycDocumentsMapper> kycDocumentsMapperProvider;

  public final Provider<ResourcesRepository> resourcesProvider;

  public UploadKycDocsMapper_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<KycDocumentsMapper> kycDocumentsMapperProvider,
      Provider<ResourcesRepository> resourcesProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.kycDocumentsMapperProvider = kycDocumentsMapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Constructs a new UploadKycDocsMapper on every call; this method itself never caches one.
   */
  @Override
  public UploadKycDocsMapper get() {
    return provideInstance(accountManagerProvider, kycDocumentsMapperProvider, resourcesProvider);
  }

  public static UploadKycDocsMapper_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<KycDocumentsMapper> kycDocumentsMapperProvider,
      Provider<ResourcesRepository> resourcesProvider) {
    return new UploadKycDocsMapper_Factory(accountManagerProvider, kycDocumentsMapperProvider, resourcesProvider);
  }

  /**
   * Argument order matches the mapper constructor: account manager first, then documents mapper,
   * then resources.
   */
  public static UploadKycDocsMapper provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<KycDocumentsMapper> kycDocumentsMapperProvider,
      Provider<ResourcesRepository> resourcesProvider) {
    return new UploadKycDocsMapper(accountManagerProvider.get(), kycDocumentsMapperProvider.get(), resourcesProvider.get());
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static UploadKycDocsMapper newUploadKycDocsMapper(AccountManager accountManager,
      KycDocumentsMapper kycDocumentsMapper, ResourcesRepository resources) {
    return new UploadKycDocsMapper(accountManager, kycDocumentsMapper, resources);
  }
}
