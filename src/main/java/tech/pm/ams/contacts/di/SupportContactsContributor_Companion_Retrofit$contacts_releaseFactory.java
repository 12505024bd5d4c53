/*
 * Creates the Retrofit instance from an OkHttpClient and a Gson by delegating to
 * SupportContactsContributor.Companion.retrofit$contacts_release. In the component, the client
 * provider calls SupportContactsDependency.getOkHttpClient. The Gson provider is the
 * DoubleCheck-wrapped one that is also shared with the preferences repository.
 */
package tech.pm.ams.contacts.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_Retrofit$contacts_releaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public SupportContactsContributor_Companion_Retrofit$contacts_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before the Gson. Each get() asks both providers again, and only the
    // component's DoubleCheck keeps this to a single Retrofit.
    return retrofit$contacts_release(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SupportContactsContributor_Companion_Retrofit$contacts_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SupportContactsContributor_Companion_Retrofit$contacts_releaseFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit retrofit$contacts_release(OkHttpClient okHttpClient, Gson gson) {
    // Rejects a null Retrofit from the companion method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.retrofit$contacts_release(okHttpClient, gson));
  }
}
