/*
 * Supplies an S3BucketRemoteConfigService by taking a Retrofit from its Provider and handing it to
 * RetrofitModule.provideS3RemoteConfigService. get() calls provideInstance, which resolves the
 * Retrofit and calls the proxy method. The proxy method asks the module for the service and
 * refuses a null result. Nothing is cached here, so each get() repeats the whole chain.
 */
package com.tordedor.data.di;

import com.tordedor.data.remoteconfig.S3BucketRemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideS3RemoteConfigServiceFactory
    implements Factory<S3BucketRemoteConfigService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideS3RemoteConfigServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideS3RemoteConfigServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideS3RemoteConfigServiceFactory(module, retrofitProvider);
  }

  public static S3BucketRemoteConfigService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideS3RemoteConfigService(module, retrofitProvider.get());
  }

  public static S3BucketRemoteConfigService proxyProvideS3RemoteConfigService(RetrofitModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // rather than returning null.
    return Preconditions.checkNotNull(instance.provideS3RemoteConfigService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public S3BucketRemoteConfigService get() {
    return provideInstance(module, retrofitProvider);
  }
}
