/*
 * Creates SetAppsflyerNnBonusUseCase objects that depend on a SharedPreferencesRepository. get()
 * forwards the stored Provider to the static provideInstance, which resolves it and calls the
 * constructor. newSetAppsflyerNnBonusUseCase builds one from a repository the caller already has.
 */
package com.tordedor.domain.appsflyer;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAppsflyerNnBonusUseCase_Factory implements Factory<SetAppsflyerNnBonusUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public SetAppsflyerNnBonusUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Only the Provider is captured here, so constructing the factory does not resolve any
    // repository.
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public SetAppsflyerNnBonusUseCase get() {
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static SetAppsflyerNnBonusUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new SetAppsflyerNnBonusUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static SetAppsflyerNnBonusUseCase newSetAppsflyerNnBonusUseCase(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new SetAppsflyerNnBonusUseCase(sharedPreferencesRepository);
  }

  public static SetAppsflyerNnBonusUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // A new use case is built per call, from whatever the Provider yields at that moment.
    return new SetAppsflyerNnBonusUseCase(sharedPreferencesRepositoryProvider.get());
  }
}
