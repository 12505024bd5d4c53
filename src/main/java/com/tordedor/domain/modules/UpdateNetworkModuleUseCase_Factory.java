/*
 * Builds UpdateNetworkModuleUseCase objects from three Providers: an Android Context, a
 * RemoteConfigRepository and a SharedPreferencesRepository. The factory stores them, and get()
 * goes through provideInstance to resolve each one once per call in that order.
 * newUpdateNetworkModuleUseCase takes the three objects directly.
 */
package com.tordedor.domain.modules;

import android.content.Context;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNetworkModuleUseCase_Factory implements Factory<UpdateNetworkModuleUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), and a null provider only fails at
   * that point.
   */
  public UpdateNetworkModuleUseCase_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * Creates a new use case on every call, since the factory itself caches nothing.
   */
  @Override
  public UpdateNetworkModuleUseCase get() {
    return provideInstance(contextProvider, remoteConfigRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static UpdateNetworkModuleUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new UpdateNetworkModuleUseCase_Factory(contextProvider, remoteConfigRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static UpdateNetworkModuleUseCase newUpdateNetworkModuleUseCase(Context context,
      RemoteConfigRepository remoteConfigRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new UpdateNetworkModuleUseCase(context, remoteConfigRepository, sharedPreferencesRepository);
  }

  /**
   * Context is fetched first and SharedPreferencesRepository last. An exception from an earlier
   * provider stops the later ones from being called.
   */
  public static UpdateNetworkModuleUseCase provideInstance(Provider<Context> contextProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new UpdateNetworkModuleUseCase(contextProvider.get(), remoteConfigRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }
}
