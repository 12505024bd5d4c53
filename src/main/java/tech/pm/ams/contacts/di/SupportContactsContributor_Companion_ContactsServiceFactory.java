/*
 * Supplies a SupportContactsRestApi by asking its provider for a Retrofit and passing it to
 * SupportContactsContributor.Companion.contactsService. The component wraps this factory in
 * DoubleCheck, so the API object is built once.
 */
package tech.pm.ams.contacts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.ams.contacts.data.rest.SupportContactsRestApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_ContactsServiceFactory implements Factory<SupportContactsRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SupportContactsContributor_Companion_ContactsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportContactsRestApi get() {
    // Resolves Retrofit on every call. Any caching comes from the provider wrapped around this
    // factory.
    return contactsService(retrofitProvider.get());
  }

  public static SupportContactsContributor_Companion_ContactsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SupportContactsContributor_Companion_ContactsServiceFactory(retrofitProvider);
  }

  public static SupportContactsRestApi contactsService(Retrofit retrofit) {
    // A null result from the companion method throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.contactsService(retrofit));
  }
}
