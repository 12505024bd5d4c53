/*
 * Supplies RemoteConfigRepository objects through Dagger's Factory interface. get() takes a
 * SharedPreferencesRepository from the stored provider and passes it to the constructor, so each
 * call builds a new repository. The static helpers build the same object either from a provider or
 * from a dependency the caller already holds.
 */
package com.tordedor.data.remoteconfig;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public RemoteConfigRepository_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Goes through the static provideInstance, so construction from a provider and construction
    // from a plain value follow the same path.
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static RemoteConfigRepository_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new RemoteConfigRepository_Factory(sharedPreferencesRepositoryProvider);
  }

  public static RemoteConfigRepository provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The provider is read here, on each call, and not when the factory is created.
    return new RemoteConfigRepository(sharedPreferencesRepositoryProvider.get());
  }

  public static RemoteConfigRepository newRemoteConfigRepository(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new RemoteConfigRepository(sharedPreferencesRepository);
  }
}
