/*
 * Serves the transaction lists through a data store that the factory picks anew on each call, so
 * the choice follows the state at the time of the call.
 */
package com.renbelor.data.repository.transactions;

import com.renbelor.data.repository.datasource.transactions.PaymentTransactionDataStoreFactory;
import com.renbelor.domain.repository.transactions.PaymentTransactionRepository;
import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.model.history.enums.TransactionKind;

import java.util.List;

import rx.Observable;

/**
 * Reads the transactions from the network while online (caching them) and from the cache offline.
 */
public class PaymentTransactionDataRepository implements PaymentTransactionRepository {

    private final PaymentTransactionDataStoreFactory factory;

    public PaymentTransactionDataRepository(PaymentTransactionDataStoreFactory factory) {
        this.factory = factory;
    }

    @Override
    public Observable<List<PaymentTransaction>> paymentTransactions(TransactionKind kind) {
        // The store is chosen when this Observable is built, not when it is subscribed.
        return factory.createDataStore().paymentTransactions(kind);
    }
}
