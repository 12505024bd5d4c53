/*
 * Dagger factory that builds a new BetsHistoryDataRepository on every get(), asking the provider
 * for the store factory each time.
 */
package com.renbelor.data.repository.bets;

import com.renbelor.data.repository.datasource.bets.BetsHistoryDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetsHistoryDataRepository_Factory implements Factory<BetsHistoryDataRepository> {
    private final Provider<BetsHistoryDataStoreFactory> factoryProvider;

    public BetsHistoryDataRepository_Factory(Provider<BetsHistoryDataStoreFactory> factoryProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // at get().
        assert factoryProvider != null;
        this.factoryProvider = factoryProvider;
    }

    public static Factory<BetsHistoryDataRepository> create(Provider<BetsHistoryDataStoreFactory> factoryProvider) {
        return new BetsHistoryDataRepository_Factory(factoryProvider);
    }

    @Override
    public final BetsHistoryDataRepository get() {
        return new BetsHistoryDataRepository(factoryProvider.get());
    }
}
