/*
 * Supplies BetsHistoryDataStoreFactory instances for dependency injection. The providers are read
 * each time get() runs, so every call builds a new factory. The members injector then sets
 * accountManager on it before it is returned.
 */
package com.renbelor.data.repository.datasource.bets;

import android.content.Context;

import com.renbelor.data.cache.history.BetsHistoryCache;
import com.renbelor.data.entity.mapper.IMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory. It builds the instance from the three constructor dependencies and has the
 * members injector inject it.
 */
public final class BetsHistoryDataStoreFactory_Factory implements Factory<BetsHistoryDataStoreFactory> {
    /**
     * Fills in accountManager, which the constructor does not take.
     */
    private final MembersInjector<BetsHistoryDataStoreFactory> betsHistoryDataStoreFactoryMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<BetsHistoryCache> betsHistoryCacheProvider;

    private final Provider<IMapper> mapperProvider;

    /**
     * The assert lines reject null arguments only when the JVM runs with assertions enabled.
     * Otherwise a null is stored and only fails once get() dereferences it.
     */
    public BetsHistoryDataStoreFactory_Factory(
            MembersInjector<BetsHistoryDataStoreFactory> betsHistoryDataStoreFactoryMembersInjector,
            Provider<Context> contextProvider,
            Provider<BetsHistoryCache> betsHistoryCacheProvider,
            Provider<IMapper> mapperProvider) {
        assert betsHistoryDataStoreFactoryMembersInjector != null;
        this.betsHistoryDataStoreFactoryMembersInjector = betsHistoryDataStoreFactoryMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert betsHistoryCacheProvider != null;
        this.betsHistoryCacheProvider = betsHistoryCacheProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final BetsHistoryDataStoreFactory get() {
        // Constructor arguments come from the providers in context, cache, mapper order, matching
        // the constructor's parameter order.
        BetsHistoryDataStoreFactory instance = new BetsHistoryDataStoreFactory(
                contextProvider.get(), betsHistoryCacheProvider.get(), mapperProvider.get());
        // This must run after construction and before the instance is returned. Without it
        // accountManager stays null, and create() or createCloudDataStore() on the result would
        // throw a NullPointerException.
        betsHistoryDataStoreFactoryMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor but returns the Factory interface
     * type.
     */
    public static Factory<BetsHistoryDataStoreFactory> create(
            MembersInjector<BetsHistoryDataStoreFactory> betsHistoryDataStoreFactoryMembersInjector,
            Provider<Context> contextProvider,
            Provider<BetsHistoryCache> betsHistoryCacheProvider,
            Provider<IMapper> mapperProvider) {
        return new BetsHistoryDataStoreFactory_Factory(
                betsHistoryDataStoreFactoryMembersInjector,
                contextProvider,
                betsHistoryCacheProvider,
                mapperProvider);
    }
}
