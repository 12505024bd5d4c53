/*
 * Supplies a Retrofit that ContentPageCoreModule's companion builds from an OkHttpClient and a
 * Gson. get() reads both Providers on each call, client first, and passes them to the static
 * method. That method calls the module and throws if the result is null. The VipService factory in
 * this package takes a Retrofit Provider, so output of this type can feed it.
 */
package tech.pm.ams.contentpage.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ContentPageCoreModule_Companion_Retrofit$ams_content_page_releaseFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public ContentPageCoreModule_Companion_Retrofit$ams_content_page_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both Providers are read on every call, so any caching of the client or Gson depends on how
    // those Providers are scoped.
    return retrofit$ams_content_page_release(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ContentPageCoreModule_Companion_Retrofit$ams_content_page_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ContentPageCoreModule_Companion_Retrofit$ams_content_page_releaseFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit retrofit$ams_content_page_release(OkHttpClient okHttpClient, Gson gson) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ContentPageCoreModule.Companion.retrofit$ams_content_page_release(okHttpClient, gson));
  }
}
