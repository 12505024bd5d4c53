/*
 * Builds SubscribeOnProfileTabInfoUseCase objects from three providers: account manager, user
 * warnings repository and shared preferences repository. The factory stores the providers without
 * calling them. Each get() goes through the static provideInstance, which resolves all three once
 * and passes them to the constructor in that order. newSubscribeOnProfileTabInfoUseCase is for
 * callers that already hold the three dependencies.
 */
package com.tordedor.domain.bottom;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.authenticated.warnings.UserWarningsRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnProfileTabInfoUseCase_Factory implements Factory<SubscribeOnProfileTabInfoUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<UserWarningsRepository> userWarningsRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Stores the providers only; no check is made, so a null argument surfaces later as a
   * NullPointerException in get().
   */
  public SubscribeOnProfileTabInfoUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<UserWarningsRepository> userWarningsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.userWarningsRepositoryProvider = userWarningsRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public SubscribeOnProfileTabInfoUseCase get() {
    return provideInstance(accountManagerProvider, userWarningsRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static SubscribeOnProfileTabInfoUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<UserWarningsRepository> userWarningsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Equivalent to calling the constructor; no provider is resolved here.
    return new SubscribeOnProfileTabInfoUseCase_Factory(accountManagerProvider, userWarningsRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static SubscribeOnProfileTabInfoUseCase newSubscribeOnProfileTabInfoUseCase(
      AccountManager accountManager, UserWarningsRepository userWarningsRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new SubscribeOnProfileTabInfoUseCase(accountManager, userWarningsRepository, sharedPreferencesRepository);
  }

  public static SubscribeOnProfileTabInfoUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<UserWarningsRepository> userWarningsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Arguments resolve left to right: account manager, then user warnings, then shared
    // preferences. If the warnings provider throws, the preferences provider is never called and
    // no use case exists.
    return new SubscribeOnProfileTabInfoUseCase(accountManagerProvider.get(), userWarningsRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }
}
