/*
 * Builds PrefStorage from a SharedPreferences provider and a Gson provider. get() resolves both
 * providers on each call and passes them to a fresh constructor call, while newPrefStorage takes
 * ready instances.
 */
package com.tordedor.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefStorage_Factory implements Factory<PrefStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PrefStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * No instance is kept here, so every call returns a new PrefStorage.
   */
  @Override
  public PrefStorage get() {
    return provideInstance(sharedPreferencesProvider, gsonProvider);
  }

  public static PrefStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new PrefStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static PrefStorage provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // Java evaluates arguments left to right, so the SharedPreferences provider is asked before
    // the Gson provider.
    return new PrefStorage(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static PrefStorage newPrefStorage(SharedPreferences preferences, Gson gson) {
    return new PrefStorage(preferences, gson);
  }
}
