/*
 * Places a bet slip through the bet slip repository. setBetSlipRequest sets the request, and it is
 * read only when execute() builds the Observable.
 */
package com.renbelor.domain.interactor.live;

import com.renbelor.domain.repository.live.BetslipRepository;
import com.renbelor.mvp.model.betslip.BetSlipRequest;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;

import rx.Observable;

/**
 * Places the bet slip set before execute().
 */
public class PlaceBetUsecase extends Usecase {

    private final BetslipRepository repository;
    private BetSlipRequest betSlipRequest;

    public PlaceBetUsecase(BetslipRepository repository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setBetSlipRequest(BetSlipRequest betSlipRequest) {
        // A slip set before the next execute() is the one placed. A placement already running
        // keeps the slip it started with, though execute() first unsubscribes it.
        this.betSlipRequest = betSlipRequest;
    }

    @Override
    protected Observable buildUsecaseObservable() {
        return repository.placeBet(betSlipRequest);
    }
}
