/*
 * Builds the Retrofit binding from two injected dependencies. get resolves an OkHttpClient and
 * then a Gson, and passes both to PariSearchCoreModule.Companion.retrofit. The module result goes
 * through a null check. Because no instance is kept, each get call resolves both providers again
 * and produces a fresh result.
 */
package tech.pm.ams.parisearch.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PariSearchCoreModule_Companion_RetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public PariSearchCoreModule_Companion_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static PariSearchCoreModule_Companion_RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new PariSearchCoreModule_Companion_RetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so a null is never handed
   * back to the caller.
   */
  public static Retrofit retrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(PariSearchCoreModule.Companion.retrofit(okHttpClient, gson));
  }
}
