/*
 * Gets a SharedPreferences from a Context through
 * SupportContactsContributor.Companion.sharedPreferences. The component caches the result with
 * DoubleCheck and passes it to the preferences repository.
 */
package tech.pm.ams.contacts.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SupportContactsContributor_Companion_SharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved on each call. Once this factory is wrapped in DoubleCheck, only the
    // first call runs.
    return sharedPreferences(contextProvider.get());
  }

  public static SupportContactsContributor_Companion_SharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SupportContactsContributor_Companion_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    // A null return from the companion method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.sharedPreferences(context));
  }
}
