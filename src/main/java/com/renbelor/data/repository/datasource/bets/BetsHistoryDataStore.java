/*
 * Paged reads of bet history, split into calculated and uncalculated bets. Callers pass override
 * through to how results get cached.
 */
package com.renbelor.data.repository.datasource.bets;

import com.renbelor.data.entity.bet.BetHistory;

import java.util.List;

import rx.Observable;

public interface BetsHistoryDataStore {

    Observable<List<BetHistory>> calculatedBets(int page, int count, boolean override);

    Observable<List<BetHistory>> uncalculatedBets(int page, int count, boolean override);
}
