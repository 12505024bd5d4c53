/*
 * Builds Retrofit from an OkHttp client and a Gson instance by delegating to the module. Both
 * providers are read only when get() runs, client first, and each get() calls the module again;
 * the component wraps this factory in DoubleCheck so it runs once per component. The static
 * retrofit() lets callers supply ready objects and skip the providers.
 */
package tech.pm.ams.personalization.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationCoreModule_RetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public PersonalizationCoreModule_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static PersonalizationCoreModule_RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new PersonalizationCoreModule_RetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit retrofit(OkHttpClient okHttpClient, Gson gson) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PersonalizationCoreModule.INSTANCE.retrofit(okHttpClient, gson));
  }
}
