/*
 * Supplies SharedPreferencesRepository with a SharedPreferences, a Context and a Gson. The three
 * providers are stored at construction, and get() forwards them to provideInstance, which resolves
 * each and calls the constructor.
 */
package com.tordedor.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Providers are held, not resolved, so nothing is fetched until get() runs.
   */
  public SharedPreferencesRepository_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call resolves the providers anew and returns a new repository; this class keeps no
   * instance.
   */
  @Override
  public SharedPreferencesRepository get() {
    return provideInstance(preferencesProvider, contextProvider, gsonProvider);
  }

  public static SharedPreferencesRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPreferencesRepository_Factory(preferencesProvider, contextProvider, gsonProvider);
  }

  public static SharedPreferencesRepository provideInstance(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    // The argument order must match the constructor: preferences, context, gson. The providers are
    // asked in that same order.
    return new SharedPreferencesRepository(
        preferencesProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static SharedPreferencesRepository newSharedPreferencesRepository(SharedPreferences preferences,
      Context context, Gson gson) {
    return new SharedPreferencesRepository(preferences, context, gson);
  }
}
