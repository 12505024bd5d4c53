/*
 * Supplies the quick-bet feature's dependencies: a login use case and a bet-placing use case, each
 * built from a repository plus a ThreadExecutor and a PostExecutionThread, and a BetslipRepository
 * that is just the given BetslipDataRepository. The methods are static and keep no state, and the
 * factory classes in this package call them on every get().
 */
package com.tordedor.di.module.live;

import com.renbelor.data.repository.Repository;
import com.renbelor.data.repository.bets.BetslipDataRepository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.auth.LoginUserUsecase;
import com.renbelor.domain.interactor.live.PlaceBetUsecase;
import com.renbelor.domain.repository.live.BetslipRepository;

public class QuickBetModule {

    static LoginUserUsecase provideUserLoginUsecase(Repository remoteRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new LoginUserUsecase(remoteRepository, threadExecutor, postExecutionThread);
    }


    static PlaceBetUsecase providePlaceBetUsecase(BetslipRepository repository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new PlaceBetUsecase(repository, threadExecutor, postExecutionThread);
    }

    /**
     * Returns the same instance typed as the domain interface, without wrapping it or building
     * anything new.
     */
    static BetslipRepository provideRepository(BetslipDataRepository repository) {
        return repository;
    }
}
