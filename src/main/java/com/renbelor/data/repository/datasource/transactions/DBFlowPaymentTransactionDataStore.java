/*
 * Offline store that answers transaction requests only from the payment transaction cache, with no
 * network access.
 */
package com.renbelor.data.repository.datasource.transactions;

import com.renbelor.data.cache.history.PaymentTransactionCache;
import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.model.history.enums.TransactionKind;

import java.util.List;

import rx.Observable;

public class DBFlowPaymentTransactionDataStore implements PaymentTransactionDataStore {

    private final PaymentTransactionCache cache;

    DBFlowPaymentTransactionDataStore(PaymentTransactionCache cache) {
        this.cache = cache;
    }

    @Override
    public Observable<List<PaymentTransaction>> paymentTransactions(TransactionKind kind) {
        // Reads with the same kind.name() key the cloud store writes under, so both stores agree
        // on cache keys.
        return cache.get(kind.name());
    }
}
