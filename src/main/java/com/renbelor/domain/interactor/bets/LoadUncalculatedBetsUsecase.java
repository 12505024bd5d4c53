/*
 * Loads a page of uncalculated bets from the bet history repository. setPagination changes the
 * page for the runs that follow; without it, the first page of 20 is requested.
 */
package com.renbelor.domain.interactor.bets;

import com.renbelor.domain.repository.bets.BetsHistoryRepository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;

import rx.Observable;

/**
 * Loads one page of the user's uncalculated bets.
 */
public class LoadUncalculatedBetsUsecase extends Usecase {

    private final BetsHistoryRepository repository;
    private int page = 1;
    private int size = 20;

    public LoadUncalculatedBetsUsecase(BetsHistoryRepository repository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The 1-based page and its size for the next run.
     */
    public void setPagination(int page, int size) {
        this.page = page;
        this.size = size;
    }

    @Override
    protected Observable buildUsecaseObservable() {
        // The force-refresh flag is always false here, unlike in the calculated bets use case,
        // whose callers can set it.
        return repository.loadUncalculatedBets(page, size, false);
    }
}
