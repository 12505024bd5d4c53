/*
 * Adapts RetrofitModule.provideAuthService to Dagger's Factory interface: get calls
 * provideInstance, which resolves the default Retrofit from its provider and passes it to
 * proxyProvideAuthService, where the module method builds the AuthService proxy.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.nonauthenticated.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAuthServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideAuthServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAuthService(module, retrofitProvider.get());
  }

  public static AuthService proxyProvideAuthService(RetrofitModule instance, Retrofit retrofit) {
    // Fails fast with a NullPointerException and this message if the module method returns null,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthService get() {
    return provideInstance(module, retrofitProvider);
  }
}
