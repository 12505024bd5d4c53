/*
 * Supplies a SelfExclusionService by resolving a Retrofit from its Provider and passing it to
 * RetrofitModule.provideSelfExclusionService. get() delegates to provideInstance, which asks the
 * Provider once per call, and then to the proxy method, which invokes the module and checks the
 * result. No instance is retained, so each get() repeats the Provider lookup and the module call.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.authenticated.selfexclusion.SelfExclusionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideSelfExclusionServiceFactory
    implements Factory<SelfExclusionService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideSelfExclusionServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideSelfExclusionServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideSelfExclusionServiceFactory(module, retrofitProvider);
  }

  public static SelfExclusionService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideSelfExclusionService(module, retrofitProvider.get());
  }

  public static SelfExclusionService proxyProvideSelfExclusionService(RetrofitModule instance,
      Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelfExclusionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelfExclusionService get() {
    return provideInstance(module, retrofitProvider);
  }
}
