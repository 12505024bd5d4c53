/*
 * Holds the transaction kind a payment-history screen is built for. It also maps the
 * payment-transaction cache and repository interfaces to their concrete classes.
 */
package com.tordedor.di.module.history;

import com.renbelor.data.cache.history.PaymentTransactionCache;
import com.renbelor.data.cache.history.PaymentTransactionCacheImpl;
import com.renbelor.data.repository.transactions.PaymentTransactionDataRepository;
import com.renbelor.domain.repository.transactions.PaymentTransactionRepository;
import com.renbelor.mvp.model.history.enums.TransactionKind;

public class PaymentHistoryModule {

    /**
     * Read directly by the payment use-case factory in this package when it constructs a
     * PaymentTransactionUsecase. Package-private access is what makes that read possible.
     */
    TransactionKind transactionKind;

    /**
     * The kind chosen here is fixed per module instance and decides which transactions the
     * resulting use case is created for.
     */
    public PaymentHistoryModule(TransactionKind kind) {
        transactionKind = kind;
    }

    static PaymentTransactionCache providePaymentTransactionCache(PaymentTransactionCacheImpl transactionsCache) {
        return transactionsCache;
    }

    static PaymentTransactionRepository providePaymentTransactionRepository(PaymentTransactionDataRepository transactionsDataRepository) {
        return transactionsDataRepository;
    }

}
