/*
 * Fetches payment transactions of one kind from the remote payment service and writes each emitted
 * list into the transaction cache as a side effect, where the offline store can later read it
 * back. The cache write runs inside doOnNext, before the list reaches the subscriber, and the
 * cache key is the enum constant's name.
 */
package com.renbelor.data.repository.datasource.transactions;

import com.renbelor.data.cache.history.PaymentTransactionCache;
import com.renbelor.data.net.service.PaymentService;
import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.model.history.enums.TransactionKind;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class CloudPaymentTransactionDataStore implements PaymentTransactionDataStore {

    private final PaymentService paymentService;
    private final PaymentTransactionCache transactionCache;

    CloudPaymentTransactionDataStore(PaymentService paymentService,
                                     PaymentTransactionCache transactionCache) {
        this.paymentService = paymentService;
        this.transactionCache = transactionCache;
    }

    /**
     * kind must be non-null, because kind.name() is called while the request is built and again on
     * each emitted list.
     */
    @Override public Observable<List<PaymentTransaction>> paymentTransactions(final TransactionKind kind) {

        // Cache every fetched list under the transaction kind
        return this.paymentService.getPaymentTransactions(kind.name())
                .doOnNext(new Action1<List<PaymentTransaction>>() {
                    @Override
                    public void call(List<PaymentTransaction> paymentTransactionEntities) {
                        CloudPaymentTransactionDataStore.this.transactionCache.put(paymentTransactionEntities, kind.name());
                    }
                });
    }
}
