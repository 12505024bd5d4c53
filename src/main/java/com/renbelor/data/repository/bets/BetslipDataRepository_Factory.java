/*
 * Dagger factory that constructs a new BetslipDataRepository on each get() call, asking the
 * provider for the quick-bet store factory at that moment.
 */
package com.renbelor.data.repository.bets;

import com.renbelor.data.repository.datasource.betslip.QuickBetDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetslipDataRepository_Factory implements Factory<BetslipDataRepository> {
    private final Provider<QuickBetDataStoreFactory> factoryProvider;

    public BetslipDataRepository_Factory(Provider<QuickBetDataStoreFactory> factoryProvider) {
        assert factoryProvider != null;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Static helper equivalent to calling the constructor, typed as the Factory interface.
     */
    public static Factory<BetslipDataRepository> create(Provider<QuickBetDataStoreFactory> factoryProvider) {
        return new BetslipDataRepository_Factory(factoryProvider);
    }

    @Override
    public final BetslipDataRepository get() {
        return new BetslipDataRepository(factoryProvider.get());
    }
}
