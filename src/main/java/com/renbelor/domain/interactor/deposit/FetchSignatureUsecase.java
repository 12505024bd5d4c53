/*
 * Fetches a deposit's payment signature for the account and amount fixed at construction. Both go
 * to the repository as strings exactly as given, so any formatting of the amount is the caller's.
 */
package com.renbelor.domain.interactor.deposit;

import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;

import rx.Observable;

/**
 * Fetches the payment signature of a deposit.
 */
public class FetchSignatureUsecase extends Usecase {

    private final String account;
    private final String amount;
    private final Repository repository;

    public FetchSignatureUsecase(String account, String amount, Repository repository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.account = account;
        this.amount = amount;
        this.repository = repository;
    }

    @Override
    protected Observable buildUsecaseObservable() {
        // Each execute() builds this call anew, so running it again asks for a fresh signature.
        return repository.getDepositSignature(account, amount);
    }
}
