package com.renbelor.domain.interactor.bets;

import com.renbelor.domain.repository.bets.BetsHistoryRepository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;

import rx.Observable;

/**
 * Loads one page of the user's calculated bets.
 */
public class LoadCalculatedBetsUsecase extends Usecase {

    private final BetsHistoryRepository repository;
    private int page = 1;
    private int size = 20;
    private boolean forceRefresh;

    public LoadCalculatedBetsUsecase(BetsHistoryRepository repository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The 1-based page and its size for the next run.
     */
    public LoadCalculatedBetsUsecase setPagination(int page, int size) {
        this.page = page;
        this.size = size;
        return this;
    }

    /**
     * Makes the next run fetch afresh and replace the cached page.
     */
    public LoadCalculatedBetsUsecase refresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }

    @Override
    protected Observable buildUsecaseObservable() {
        return repository.loadCalculatedBets(page, size, forceRefresh);
    }
}
