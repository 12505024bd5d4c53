/*
 * Dagger factory that assembles a Retrofit from an OkHttpClient and a Gson by passing both to
 * NetworkModule.INSTANCE. get reads the client first and then Gson from their providers, and the
 * module's result must be non-null.
 */
package tech.pm.ams.vip.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_Retrofit$vip_releaseFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_Retrofit$vip_releaseFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit$vip_release(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_Retrofit$vip_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_Retrofit$vip_releaseFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Can be called directly with dependencies already built; it adds only the non-null check around
   * the module call.
   */
  public static Retrofit retrofit$vip_release(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofit$vip_release(okHttpClient, gson));
  }
}
