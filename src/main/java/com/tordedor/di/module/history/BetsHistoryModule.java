/*
 * Maps the bet-history abstractions to concrete objects for dependency injection. The cache and
 * repository interfaces are satisfied by passing their implementation classes through unchanged.
 * Two use cases are built from the same three inputs: the history repository, a ThreadExecutor and
 * a PostExecutionThread. The factory classes in this package call these static methods each time a
 * value is requested.
 */
package com.tordedor.di.module.history;

import com.tordedor.mvp.model.mapper.BetHistoryMapper;
import com.renbelor.data.cache.history.BetsHistoryCache;
import com.renbelor.data.cache.history.BetsHistoryCacheImpl;
import com.renbelor.data.entity.mapper.IMapper;
import com.renbelor.data.repository.bets.BetsHistoryDataRepository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.domain.interactor.bets.LoadCalculatedBetsUsecase;
import com.renbelor.domain.interactor.bets.LoadUncalculatedBetsUsecase;
import com.renbelor.domain.repository.bets.BetsHistoryRepository;

public class BetsHistoryModule {

    /**
     * Returns its argument as the interface type and adds no wrapping, so every caller of
     * BetsHistoryCache receives whatever BetsHistoryCacheImpl its provider produced.
     */
    static BetsHistoryCache provideBetsHistoryCache(BetsHistoryCacheImpl betsHistoryCache) {
        return betsHistoryCache;
    }

    static BetsHistoryRepository provideBetsHistoryRepository(BetsHistoryDataRepository betsHistoryDataRepository) {
        return betsHistoryDataRepository;
    }

    /**
     * Both use-case methods return the bare Usecase type. Callers therefore cannot tell the
     * uncalculated and calculated variants apart by type, only by which factory supplied them.
     */
    static Usecase provideUncalculatedBetsUsecase(BetsHistoryRepository betsHistoryRepository,
                                                  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new LoadUncalculatedBetsUsecase(betsHistoryRepository, threadExecutor, postExecutionThread);
    }

    static Usecase provideCalculatedBetsUsecase(BetsHistoryRepository betsHistoryRepository,
                                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new LoadCalculatedBetsUsecase(betsHistoryRepository, threadExecutor, postExecutionThread);
    }

    static IMapper provideBetHistoryMapper(BetHistoryMapper betHistoryMapper) {
        return betHistoryMapper;
    }

}
