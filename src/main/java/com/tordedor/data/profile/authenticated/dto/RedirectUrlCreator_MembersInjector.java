/*
 * Sets the SharedPreferencesRepository on an already-built RedirectUrlCreator for Dagger. An
 * injector instance pulls a value from its Provider on each injectMembers call. The static
 * injectSharedPreferencesRepository writes a given value directly, with no Provider needed.
 */
package com.tordedor.data.profile.authenticated.dto;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedirectUrlCreator_MembersInjector implements MembersInjector<RedirectUrlCreator> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public RedirectUrlCreator_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<RedirectUrlCreator> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new RedirectUrlCreator_MembersInjector(sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RedirectUrlCreator instance) {
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectSharedPreferencesRepository(
      RedirectUrlCreator instance, SharedPreferencesRepository sharedPreferencesRepository) {
    // This is a direct field write, so the field must stay non-private and in this package, or
    // this line stops compiling.
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
