/*
 * Places bets by passing them to a quick-bet data store obtained from the factory on each call,
 * and returns that store's Observable.
 */
package com.renbelor.data.repository.bets;

import com.renbelor.data.repository.datasource.betslip.QuickBetDataStoreFactory;
import com.renbelor.domain.repository.live.BetslipRepository;
import com.renbelor.mvp.model.betslip.BetSlipRequest;
import com.renbelor.mvp.model.betslip.BetSlipResponse;

import rx.Observable;

/**
 * Data Repository for User Betslip implementing {@link BetslipRepository}
 */
public class BetslipDataRepository implements BetslipRepository {
    private final QuickBetDataStoreFactory factory;

    public BetslipDataRepository(QuickBetDataStoreFactory factory) {
        this.factory = factory;
    }

    @Override
    public Observable<BetSlipResponse> placeBet(BetSlipRequest request) {
        // The request and the resulting Observable pass through unchanged, and this repository
        // keeps nothing between bets.
        return factory.create().placeBet(request);
    }
}
