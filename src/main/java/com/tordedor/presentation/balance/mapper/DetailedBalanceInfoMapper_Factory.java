/*
 * Supplies DetailedBalanceInfoMapper objects to Dagger from two providers, one for resources and
 * one for shared preferences. Each get() reads both providers and passes the values to the mapper
 * constructor. create wraps the providers in a factory, and newDetailedBalanceInfoMapper builds a
 * mapper from instances that already exist.
 */
package com.tordedor.presentation.balance.mapper;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedBalanceInfoMapper_Factory implements Factory<DetailedBalanceInfoMapper> {
  /**
   * Source of the first constructor argument; it is read again on every get().
   */
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * Source of the second constructor argument; it is read again on every get().
   */
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public DetailedBalanceInfoMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public DetailedBalanceInfoMapper get() {
    // The factory keeps no instance, so every call builds a new mapper from whatever the providers
    // return at that moment.
    return provideInstance(resourcesRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static DetailedBalanceInfoMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Only stores the providers; none of them is read until get() is called.
    return new DetailedBalanceInfoMapper_Factory(resourcesRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static DetailedBalanceInfoMapper newDetailedBalanceInfoMapper(
      ResourcesRepository resourcesRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // Builds the mapper directly when the caller already holds both dependencies, with no
    // providers involved.
    return new DetailedBalanceInfoMapper(resourcesRepository, sharedPreferencesRepository);
  }

  public static DetailedBalanceInfoMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Argument order follows the constructor: resources first, then preferences.
    return new DetailedBalanceInfoMapper(resourcesRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }
}
