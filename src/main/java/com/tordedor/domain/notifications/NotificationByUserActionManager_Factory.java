/*
 * Builds NotificationByUserActionManager objects from four providers: an Android Context, a
 * NotificationByUserActionMapper, a SharedPreferencesRepository and a RemoteConfigRepository.
 * create keeps the providers in a factory. Each get() passes them to provideInstance, which
 * resolves every provider and calls the manager constructor with the results in that order.
 * newNotificationByUserActionManager builds one from ready instances. Nothing is cached here, so
 * each get() produces a new manager, while the Context and other objects it receives are whatever
 * the providers return.
 */
package com.tordedor.domain.notifications;

import android.content.Context;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.notifications.mappers.NotificationByUserActionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationByUserActionManager_Factory
    implements Factory<NotificationByUserActionManager> {
  /**
   * The Context passed to the manager comes from this provider, and the factory does not choose or
   * hold one itself.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationByUserActionMapper> mapperProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public NotificationByUserActionManager_Factory(
      Provider<Context> contextProvider,
      Provider<NotificationByUserActionMapper> mapperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public NotificationByUserActionManager get() {
    return provideInstance(
        contextProvider,
        mapperProvider,
        sharedPreferencesRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  public static NotificationByUserActionManager provideInstance(
      Provider<Context> contextProvider,
      Provider<NotificationByUserActionMapper> mapperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // All four providers are resolved on every call, so a provider that builds new objects gives
    // each manager its own mapper or repository.
    return new NotificationByUserActionManager(
        contextProvider.get(),
        mapperProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get());
  }

  public static NotificationByUserActionManager_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationByUserActionMapper> mapperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new NotificationByUserActionManager_Factory(
        contextProvider,
        mapperProvider,
        sharedPreferencesRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  public static NotificationByUserActionManager newNotificationByUserActionManager(
      Context context,
      NotificationByUserActionMapper mapper,
      SharedPreferencesRepository sharedPreferencesRepository,
      RemoteConfigRepository remoteConfigRepository) {
    // Argument order must stay context, mapper, preferences, remote config to match the manager
    // constructor.
    return new NotificationByUserActionManager(
        context, mapper, sharedPreferencesRepository, remoteConfigRepository);
  }
}
