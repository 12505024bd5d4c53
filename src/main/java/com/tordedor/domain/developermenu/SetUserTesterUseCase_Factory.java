/*
 * Supplies SetUserTesterUseCase objects to Dagger, each holding the SharedPreferencesRepository
 * taken from one provider. create and the constructor only store that provider. get resolves it
 * through provideInstance and builds a new use case per call, while newSetUserTesterUseCase
 * accepts the repository directly.
 */
package com.tordedor.domain.developermenu;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserTesterUseCase_Factory implements Factory<SetUserTesterUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public SetUserTesterUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public SetUserTesterUseCase get() {
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static SetUserTesterUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Whether successive use cases share one repository depends only on what the provider returns,
    // because this line calls get on it each time.
    return new SetUserTesterUseCase(sharedPreferencesRepositoryProvider.get());
  }

  public static SetUserTesterUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new SetUserTesterUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static SetUserTesterUseCase newSetUserTesterUseCase(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new SetUserTesterUseCase(sharedPreferencesRepository);
  }
}
