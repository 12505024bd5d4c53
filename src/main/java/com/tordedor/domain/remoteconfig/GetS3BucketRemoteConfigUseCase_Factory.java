/*
 * Provides GetS3BucketRemoteConfigUseCase built from an S3BucketRemoteConfigService and a
 * SharedPreferencesRepository. The constructor and create() store both providers. get() goes
 * through provideInstance, which resolves the service and then the repository and returns a new
 * use case on every call. newGetS3BucketRemoteConfigUseCase builds one from values the caller
 * already holds.
 */
package com.tordedor.domain.remoteconfig;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.S3BucketRemoteConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetS3BucketRemoteConfigUseCase_Factory implements Factory<GetS3BucketRemoteConfigUseCase> {
  public final Provider<S3BucketRemoteConfigService> s3BucketRemoteConfigServiceProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public GetS3BucketRemoteConfigUseCase_Factory(
      Provider<S3BucketRemoteConfigService> s3BucketRemoteConfigServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.s3BucketRemoteConfigServiceProvider = s3BucketRemoteConfigServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetS3BucketRemoteConfigUseCase get() {
    // Nothing is cached between calls, so repeated get() calls return distinct use cases, and
    // whether they share the underlying service or preferences depends on how those providers are
    // scoped.
    return provideInstance(s3BucketRemoteConfigServiceProvider, sharedPreferencesRepositoryProvider);
  }

  public static GetS3BucketRemoteConfigUseCase_Factory create(
      Provider<S3BucketRemoteConfigService> s3BucketRemoteConfigServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetS3BucketRemoteConfigUseCase_Factory(s3BucketRemoteConfigServiceProvider, sharedPreferencesRepositoryProvider);
  }

  public static GetS3BucketRemoteConfigUseCase newGetS3BucketRemoteConfigUseCase(
      S3BucketRemoteConfigService s3BucketRemoteConfigService,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetS3BucketRemoteConfigUseCase(s3BucketRemoteConfigService, sharedPreferencesRepository);
  }

  public static GetS3BucketRemoteConfigUseCase provideInstance(
      Provider<S3BucketRemoteConfigService> s3BucketRemoteConfigServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // A null provider field causes a NullPointerException here rather than at construction.
    return new GetS3BucketRemoteConfigUseCase(s3BucketRemoteConfigServiceProvider.get(), sharedPreferencesRepositoryProvider.get());
  }
}
