/*
 * Supplies MirrorGettingService to the dependency graph: get() resolves Retrofit from its provider
 * and passes it to RetrofitModule.provideMirrorGettingService. The result is returned once it has
 * passed the non-null check and is not kept, so the next get() goes through the provider and the
 * module again.
 */
package com.tordedor.data.di;

import com.tordedor.data.remoteconfig.MirrorGettingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideMirrorGettingServiceFactory implements Factory<MirrorGettingService> {
  private final RetrofitModule module;

  /**
   * Resolved on demand, so building this factory has no effect on when Retrofit is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideMirrorGettingServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MirrorGettingService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideMirrorGettingServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideMirrorGettingServiceFactory(module, retrofitProvider);
  }

  public static MirrorGettingService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideMirrorGettingService(module, retrofitProvider.get());
  }

  /**
   * The null check turns a missing service into an immediate NullPointerException instead of a
   * later failure at the injection site.
   */
  public static MirrorGettingService proxyProvideMirrorGettingService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMirrorGettingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
