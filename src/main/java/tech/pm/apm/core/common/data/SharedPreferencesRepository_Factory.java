/*
 * Builds a SharedPreferencesRepository from two SharedPreferences instances, a primary and a
 * secondary one, each resolved from its own Provider at get() time.
 */
package tech.pm.apm.core.common.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  public final Provider<SharedPreferences> preferencesProvider;

  // Has the same type as preferencesProvider, so only argument position tells the two apart;
  // swapping them in the constructor or create() would still compile.
  public final Provider<SharedPreferences> secondaryPreferencesProvider;

  public SharedPreferencesRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.secondaryPreferencesProvider = secondaryPreferencesProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    // Primary is fetched before secondary, matching the constructor's parameter order.
    return newInstance(preferencesProvider.get(), secondaryPreferencesProvider.get());
  }

  public static SharedPreferencesRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider) {
    return new SharedPreferencesRepository_Factory(preferencesProvider, secondaryPreferencesProvider);
  }

  // The same positional rule applies here: preferences first, secondary second.
  public static SharedPreferencesRepository newInstance(SharedPreferences preferences,
      SharedPreferences secondaryPreferences) {
    return new SharedPreferencesRepository(preferences, secondaryPreferences);
  }
}
