/*
 * Supplies PreferencesStorage by passing the Application to the held NetworkModule's
 * providePreferencesStorage(). Unlike the other module factories, it also holds a
 * Provider<Application>, so that dependency is resolved when get() runs, not when the factory is
 * built.
 */
package tech.pm.network.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.network.data.prefs.PreferencesStorage;

public final class NetworkModule_ProvidePreferencesStorageFactory implements Factory<PreferencesStorage> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  public NetworkModule_ProvidePreferencesStorageFactory(NetworkModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesStorage get() {
    return provideInstance(module, appProvider);
  }

  public static NetworkModule_ProvidePreferencesStorageFactory create(NetworkModule module,
      Provider<Application> appProvider) {
    return new NetworkModule_ProvidePreferencesStorageFactory(module, appProvider);
  }

  public static PreferencesStorage provideInstance(NetworkModule module,
      Provider<Application> appProvider) {
    // The Application is fetched from its provider on every call and then passed to the proxy. The
    // proxy takes a ready value, for callers that already have one.
    return proxyProvidePreferencesStorage(module, appProvider.get());
  }

  public static PreferencesStorage proxyProvidePreferencesStorage(NetworkModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.providePreferencesStorage(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
