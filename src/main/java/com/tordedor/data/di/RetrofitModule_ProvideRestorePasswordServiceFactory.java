/*
 * Supplies a RestorePasswordService by resolving a Retrofit and passing it to
 * RetrofitModule.provideRestorePasswordService. The call chain runs from get() to provideInstance,
 * where the Provider is queried, and then to the proxy method, where the module builds the
 * service. Because no instance is stored here, every get() repeats both the Provider lookup and
 * the module call.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRestorePasswordServiceFactory
    implements Factory<RestorePasswordService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideRestorePasswordServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideRestorePasswordServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRestorePasswordServiceFactory(module, retrofitProvider);
  }

  public static RestorePasswordService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideRestorePasswordService(module, retrofitProvider.get());
  }

  public static RestorePasswordService proxyProvideRestorePasswordService(RetrofitModule instance,
      Retrofit retrofit) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideRestorePasswordService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RestorePasswordService get() {
    return provideInstance(module, retrofitProvider);
  }
}
