/*
 * Builds PlannedNotificationsMapper instances for Dagger from three providers: an Android Context,
 * a SharedPreferencesRepository and a RemoteConfigRepository. The providers are stored by the
 * constructor, or through create, and each get call pulls a value from every provider and passes
 * them to the mapper constructor in that order. No mapper instance is kept here.
 * newPlannedNotificationsMapper builds the same object for callers that already hold the three
 * dependencies.
 */
package com.tordedor.app.work.mappers;

import android.content.Context;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlannedNotificationsMapper_Factory implements Factory<PlannedNotificationsMapper> {
  /**
   * The fields are public and final; only get reads them here, passing them on to provideInstance.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public PlannedNotificationsMapper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Returns a new mapper on every call, so any scoping or reuse depends on whatever holds this
   * factory.
   */
  @Override
  public PlannedNotificationsMapper get() {
    return provideInstance(contextProvider, sharedPreferencesRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static PlannedNotificationsMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PlannedNotificationsMapper_Factory(contextProvider, sharedPreferencesRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static PlannedNotificationsMapper newPlannedNotificationsMapper(Context context,
      SharedPreferencesRepository sharedPreferencesRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new PlannedNotificationsMapper(context, sharedPreferencesRepository, remoteConfigRepository);
  }

  /**
   * Calls get on each provider in argument order before constructing: Context first, then
   * preferences, then remote config.
   */
  public static PlannedNotificationsMapper provideInstance(Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PlannedNotificationsMapper(contextProvider.get(), sharedPreferencesRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }
}
