/*
 * Builds Retrofit from ApmCoreModule with an OkHttpClient and a Gson. Both are drawn from
 * providers on every get() and handed to provideRetrofit, which calls the module and throws
 * NullPointerException if it returns null.
 */
package tech.pm.apm.core.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApmCoreModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final ApmCoreModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public ApmCoreModule_ProvideRetrofitFactory(ApmCoreModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is asked before the Gson
    // provider; each is called once per get(), and a failure in either stops Retrofit from being
    // built.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApmCoreModule_ProvideRetrofitFactory create(ApmCoreModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApmCoreModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(ApmCoreModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
