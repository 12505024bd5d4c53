/*
 * Offline bet-history source that reads pages straight from the cache filled by
 * CloudBetsHistoryDataStore. The boolean given to the cache picks calculated (true) or
 * uncalculated (false) bets.
 */
package com.renbelor.data.repository.datasource.bets;

import com.renbelor.data.cache.history.BetsHistoryCache;
import com.renbelor.data.entity.bet.BetHistory;

import java.util.List;

import rx.Observable;

public class DBFlowBetsHistoryDataStore implements BetsHistoryDataStore {

    private final BetsHistoryCache betsHistoryCache;

    DBFlowBetsHistoryDataStore(BetsHistoryCache betsHistoryCache) {
        this.betsHistoryCache = betsHistoryCache;
    }

    @Override
    public Observable<List<BetHistory>> calculatedBets(int page, int count, boolean override) {
        // override has no effect on reads; only the cloud store passes it on, when writing to the
        // cache.
        return betsHistoryCache.get(page, count, true);
    }

    @Override
    public Observable<List<BetHistory>> uncalculatedBets(int page, int count, boolean override) {
        return betsHistoryCache.get(page, count, false);
    }
}
