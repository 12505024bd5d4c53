/*
 * Loads payment transactions of the kind fixed at construction; another kind needs a new instance.
 */
package com.renbelor.domain.interactor.bets;

import com.renbelor.domain.repository.transactions.PaymentTransactionRepository;
import com.renbelor.mvp.model.history.enums.TransactionKind;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;

import rx.Observable;

/**
 * Loads the user's payment transactions of one kind.
 */
public class PaymentTransactionUsecase extends Usecase {

    private final TransactionKind kind;
    private final PaymentTransactionRepository repository;

    public PaymentTransactionUsecase(TransactionKind kind, PaymentTransactionRepository repository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    protected Observable buildUsecaseObservable() {
        // Built on every execute(), so a repeated run fetches again rather than replaying a former
        // result.
        return repository.paymentTransactions(kind);
    }
}
