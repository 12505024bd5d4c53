package com.renbelor.domain.repository.bets;

import com.renbelor.data.entity.bet.BetHistory;

import java.util.List;

import rx.Observable;

/**
 * Pages of the user's bet history, split into calculated and uncalculated bets.
 */
public interface BetsHistoryRepository {

    Observable<List<BetHistory>> loadCalculatedBets(int page, int size, boolean forceRefresh);

    Observable<List<BetHistory>> loadUncalculatedBets(int page, int size, boolean forceRefresh);
}
