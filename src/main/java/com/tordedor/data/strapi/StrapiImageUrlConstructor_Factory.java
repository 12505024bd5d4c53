/*
 * Supplies StrapiImageUrlConstructor objects. get() takes a SharedPreferencesRepository from the
 * stored provider and passes it to the constructor, so each call builds a new object. create()
 * wraps a provider, and newStrapiImageUrlConstructor takes the preferences repository directly.
 */
package com.tordedor.data.strapi;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrapiImageUrlConstructor_Factory implements Factory<StrapiImageUrlConstructor> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public StrapiImageUrlConstructor_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public StrapiImageUrlConstructor get() {
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static StrapiImageUrlConstructor_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new StrapiImageUrlConstructor_Factory(sharedPreferencesRepositoryProvider);
  }

  public static StrapiImageUrlConstructor provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The preferences repository is read from the provider on every call, and the factory does not
    // keep it.
    return new StrapiImageUrlConstructor(sharedPreferencesRepositoryProvider.get());
  }

  public static StrapiImageUrlConstructor newStrapiImageUrlConstructor(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new StrapiImageUrlConstructor(sharedPreferencesRepository);
  }
}
