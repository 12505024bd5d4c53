/*
 * Supplies a BetslipNotificationWorker with its shared preferences, remote config and resources
 * repositories after the worker object already exists, rather than through its constructor. Three
 * Providers are held from construction. injectMembers pulls one value from each and routes it
 * through a static setter that assigns the worker's field. Each static setter can also be called
 * on its own to set or replace one field.
 */
package com.tordedor.app.work;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetslipNotificationWorker_MembersInjector implements MembersInjector<BetslipNotificationWorker> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public BetslipNotificationWorker_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  /**
   * Does the same as the constructor. It keeps no cache, so each call returns a separate injector
   * that shares the same provider objects.
   */
  public static MembersInjector<BetslipNotificationWorker> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new BetslipNotificationWorker_MembersInjector(sharedPreferencesRepositoryProvider, remoteConfigRepositoryProvider, resourcesRepositoryProvider);
  }

  @Override
  public void injectMembers(BetslipNotificationWorker instance) {
    // Each injectMembers call asks every provider again. Whether a worker gets a fresh or a shared
    // repository therefore depends on how that provider is scoped, not on this class.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectResourcesRepository(instance, resourcesRepositoryProvider.get());
  }

  public static void injectSharedPreferencesRepository(
      BetslipNotificationWorker instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectRemoteConfigRepository(BetslipNotificationWorker instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectResourcesRepository(BetslipNotificationWorker instance,
      ResourcesRepository resourcesRepository) {
    instance.resourcesRepository = resourcesRepository;
  }
}
