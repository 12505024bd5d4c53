/*
 * Builds LoginCredentialsStorage objects for Dagger from an Android Context, a
 * SharedPreferencesRepository and an AnalyticsEventsManager. A factory made by create or its
 * constructor keeps one Provider per dependency. Its get passes them to provideInstance, which
 * reads each Provider and calls the three-argument constructor. newLoginCredentialsStorage takes
 * ready values instead, so the same object can be built by hand without Providers, for example in
 * a test.
 */
package com.tordedor.data.profile.nonauthenticated;

import android.content.Context;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCredentialsStorage_Factory implements Factory<LoginCredentialsStorage> {
  /**
   * Which Context this yields, application or otherwise, is decided by the binding behind the
   * Provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public LoginCredentialsStorage_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public LoginCredentialsStorage get() {
    return provideInstance(contextProvider, sharedPreferencesRepositoryProvider, analyticsEventsManagerProvider);
  }

  public static LoginCredentialsStorage_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
    return new LoginCredentialsStorage_Factory(
        contextProvider, sharedPreferencesRepositoryProvider, analyticsEventsManagerProvider);
  }

  public static LoginCredentialsStorage newLoginCredentialsStorage(Context context,
      SharedPreferencesRepository sharedPreferencesRepository,
      AnalyticsEventsManager analyticsEventsManager) {
    return new LoginCredentialsStorage(context, sharedPreferencesRepository, analyticsEventsManager);
  }

  public static LoginCredentialsStorage provideInstance(Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
    // Arguments are read in constructor order (context, preferences, analytics), and a new storage
    // is returned on every call.
    return new LoginCredentialsStorage(contextProvider.get(), sharedPreferencesRepositoryProvider.get(), analyticsEventsManagerProvider.get());
  }
}
