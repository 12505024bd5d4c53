/*
 * Dagger factory that builds ProfileAnalyticsEventsManager from four providers: the Firebase
 * analytics repository, the account manager, a Context and the shared preferences repository.
 * get() passes the stored providers to provideInstance, which resolves each one and calls the
 * constructor. The factory keeps no instance, so each get() call builds a new manager. create()
 * wraps providers in a factory, and newProfileAnalyticsEventsManager builds directly from
 * dependencies that are already resolved.
 */
package com.tordedor.utils;

import android.content.Context;

import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAnalyticsEventsManager_Factory implements Factory<ProfileAnalyticsEventsManager> {
  public final Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public ProfileAnalyticsEventsManager_Factory(
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.firebaseAnalyticsRepositoryProvider = firebaseAnalyticsRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public ProfileAnalyticsEventsManager get() {
    // Each call creates a new manager; any sharing of instances has to come from the scope of the
    // graph, not from this factory.
    return provideInstance(firebaseAnalyticsRepositoryProvider, accountManagerProvider, contextProvider, sharedPreferencesRepositoryProvider);
  }

  public static ProfileAnalyticsEventsManager provideInstance(
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The providers are resolved in constructor argument order, and each resolution can itself
    // create objects.
    return new ProfileAnalyticsEventsManager(firebaseAnalyticsRepositoryProvider.get(), accountManagerProvider.get(), contextProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static ProfileAnalyticsEventsManager_Factory create(
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ProfileAnalyticsEventsManager_Factory(firebaseAnalyticsRepositoryProvider, accountManagerProvider, contextProvider, sharedPreferencesRepositoryProvider);
  }

  public static ProfileAnalyticsEventsManager newProfileAnalyticsEventsManager(
      FirebaseAnalyticsRepository firebaseAnalyticsRepository, AccountManager accountManager,
      Context context, SharedPreferencesRepository sharedPreferencesRepository) {
    // Skips providers entirely, for callers that already hold the four dependencies.
    return new ProfileAnalyticsEventsManager(firebaseAnalyticsRepository, accountManager, context, sharedPreferencesRepository);
  }
}
