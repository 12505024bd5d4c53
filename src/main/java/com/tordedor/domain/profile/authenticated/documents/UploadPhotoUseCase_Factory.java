/*
 * Produces UploadPhotoUseCase objects from an Android Context and a KYC repository. Both arrive as
 * providers and are resolved on each get(), so a new use case is built per call.
 */
package com.tordedor.domain.profile.authenticated.documents;

import android.content.Context;

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotoUseCase_Factory implements Factory<UploadPhotoUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<KYCRepository> kycRepositoryProvider;

  public UploadPhotoUseCase_Factory(Provider<Context> contextProvider,
      Provider<KYCRepository> kycRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
  }

  @Override
  public UploadPhotoUseCase get() {
    return provideInstance(contextProvider, kycRepositoryProvider);
  }

  public static UploadPhotoUseCase_Factory create(Provider<Context> contextProvider,
      Provider<KYCRepository> kycRepositoryProvider) {
    return new UploadPhotoUseCase_Factory(contextProvider, kycRepositoryProvider);
  }

  public static UploadPhotoUseCase provideInstance(Provider<Context> contextProvider,
      Provider<KYCRepository> kycRepositoryProvider) {
    // The Context is resolved before the repository because Java evaluates constructor arguments
    // left to right.
    return new UploadPhotoUseCase(contextProvider.get(), kycRepositoryProvider.get());
  }

  public static UploadPhotoUseCase newUploadPhotoUseCase(Context context,
      KYCRepository kycRepository) {
    // For callers that already hold a Context and a repository. No provider is involved, and
    // whatever Context is passed goes straight to the use case.
    return new UploadPhotoUseCase(context, kycRepository);
  }
}
