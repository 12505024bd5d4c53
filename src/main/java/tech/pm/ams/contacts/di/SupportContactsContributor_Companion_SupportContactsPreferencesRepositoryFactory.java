/*
 * Creates the SupportContactsPreferencesRepository from SharedPreferences and a Gson through
 * SupportContactsContributor.Companion.supportContactsPreferencesRepository. In the component both
 * inputs are DoubleCheck-wrapped. The repository therefore receives the single cached
 * SharedPreferences and the same Gson that Retrofit uses.
 */
package tech.pm.ams.contacts.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.contacts.data.preferences.SupportContactsPreferencesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_SupportContactsPreferencesRepositoryFactory implements Factory<SupportContactsPreferencesRepository> {
  // The providers are stored unresolved, so creating this factory resolves neither input.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SupportContactsContributor_Companion_SupportContactsPreferencesRepositoryFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SupportContactsPreferencesRepository get() {
    // SharedPreferences is requested first, then Gson. If the first throws, the Gson provider is
    // not called.
    return supportContactsPreferencesRepository(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SupportContactsContributor_Companion_SupportContactsPreferencesRepositoryFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SupportContactsContributor_Companion_SupportContactsPreferencesRepositoryFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static SupportContactsPreferencesRepository supportContactsPreferencesRepository(
      SharedPreferences sharedPreferences, Gson gson) {
    // A null repository from the companion method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.supportContactsPreferencesRepository(sharedPreferences, gson));
  }
}
