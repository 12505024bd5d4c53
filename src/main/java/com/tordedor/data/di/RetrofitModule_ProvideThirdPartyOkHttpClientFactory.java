/*
 * Supplies an OkHttpClient from RetrofitModule.provideThirdPartyOkHttpClient, which takes no
 * arguments, so only the module reference is stored. Each get() flows through provideInstance to
 * the proxy method and calls the module method again, because this class caches nothing.
 */
package com.tordedor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideThirdPartyOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideThirdPartyOkHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  public static RetrofitModule_ProvideThirdPartyOkHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideThirdPartyOkHttpClientFactory(module);
  }

  public static OkHttpClient provideInstance(RetrofitModule module) {
    return proxyProvideThirdPartyOkHttpClient(module);
  }

  public static OkHttpClient proxyProvideThirdPartyOkHttpClient(RetrofitModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown rather than a
    // null client being returned.
    return Preconditions.checkNotNull(instance.provideThirdPartyOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }
}
