/*
 * Contract for the local bet-history store: paged reads split by calculated or not, bulk writes,
 * lookup of one history by id, an expiry check and eviction.
 */
package com.renbelor.data.cache.history;

import com.renbelor.data.entity.bet.BetHistory;

import java.util.List;

import rx.Observable;

public interface BetsHistoryCache {

    Observable<List<BetHistory>> get(int page, int size, boolean calculated);

    void put(List<BetHistory> entityList, boolean remote, boolean calculated);

    boolean isCached(int betHistoryId);

    boolean isExpired();

    void evictAll();
}
