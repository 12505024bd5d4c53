/*
 * Bet history repository that passes each page request to a data store obtained from the factory,
 * forwarding page, size and the refresh flag unchanged.
 */
package com.renbelor.data.repository.bets;

import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.data.repository.datasource.bets.BetsHistoryDataStoreFactory;
import com.renbelor.domain.repository.bets.BetsHistoryRepository;

import java.util.List;

import rx.Observable;

public class BetsHistoryDataRepository implements BetsHistoryRepository {

    private final BetsHistoryDataStoreFactory factory;

    public BetsHistoryDataRepository(BetsHistoryDataStoreFactory factory) {
        this.factory = factory;
    }

    @Override
    public Observable<List<BetHistory>> loadCalculatedBets(int page, int size, boolean forceRefresh) {
        // A data store is requested from the factory on every call, so the factory decides which
        // store serves each request.
        return factory.create().calculatedBets(page, size, forceRefresh);
    }

    @Override
    public Observable<List<BetHistory>> loadUncalculatedBets(int page, int size, boolean forceRefresh) {
        return factory.create().uncalculatedBets(page, size, forceRefresh);
    }
}
