/*
 * Dagger factory that produces a QuickBetDataStoreFactory by calling its constructor with a
 * Context from the provider and then running the members injector to fill the field-injected
 * account manager. Each get call makes a new instance, with no caching here.
 */
package com.renbelor.data.repository.datasource.betslip;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickBetDataStoreFactory_Factory implements Factory<QuickBetDataStoreFactory> {
  private final MembersInjector<QuickBetDataStoreFactory> quickBetDataStoreFactoryMembersInjector;
  private final Provider<Context> contextProvider;

  public QuickBetDataStoreFactory_Factory(
      MembersInjector<QuickBetDataStoreFactory> quickBetDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider) {
    assert quickBetDataStoreFactoryMembersInjector != null;
    this.quickBetDataStoreFactoryMembersInjector = quickBetDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuickBetDataStoreFactory get() {
    QuickBetDataStoreFactory instance = new QuickBetDataStoreFactory(contextProvider.get());
    // Injection must follow construction, because skipping it leaves accountManager null and
    // createCloudDataStore would then fail with a NullPointerException.
    quickBetDataStoreFactoryMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuickBetDataStoreFactory> create(
      MembersInjector<QuickBetDataStoreFactory> quickBetDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider) {
    return new QuickBetDataStoreFactory_Factory(
        quickBetDataStoreFactoryMembersInjector, contextProvider);
  }
}
