/*
 * Supplies a UserService by taking a Retrofit from its Provider and handing it to
 * RetrofitModule.provideUserService. get() delegates to provideInstance, which resolves the
 * Retrofit once per call, and then to the proxy method, which calls the module and refuses a null
 * service. No instance is stored, so every get() repeats the chain.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.authenticated.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideUserServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideUserServiceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideInstance(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideUserService(module, retrofitProvider.get());
  }

  public static UserService proxyProvideUserService(RetrofitModule instance, Retrofit retrofit) {
    // When the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideUserService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserService get() {
    return provideInstance(module, retrofitProvider);
  }
}
