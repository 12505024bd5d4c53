/*
 * Builds TokenRepository objects for Dagger on top of a SharedPreferencesRepository provider: the
 * factory keeps the provider, get forwards to provideInstance, and provideInstance resolves the
 * preferences repository and constructs a new TokenRepository on every call.
 */
package com.tordedor.data.common;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Factory<TokenRepository> {
  /**
   * Held as a provider so the preferences repository is resolved lazily, at each get, rather than
   * when the factory is made.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public TokenRepository_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static TokenRepository_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new TokenRepository_Factory(sharedPreferencesRepositoryProvider);
  }

  public static TokenRepository newTokenRepository(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new TokenRepository(sharedPreferencesRepository);
  }

  public static TokenRepository provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new TokenRepository(sharedPreferencesRepositoryProvider.get());
  }

  @Override
  public TokenRepository get() {
    return provideInstance(sharedPreferencesRepositoryProvider);
  }
}
