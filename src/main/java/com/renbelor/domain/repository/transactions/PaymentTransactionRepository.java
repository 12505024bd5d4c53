/*
 * The domain's port for payment history: a list of transactions of the kind asked for, emitted by
 * an Observable.
 */
package com.renbelor.domain.repository.transactions;

import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.model.history.enums.TransactionKind;

import java.util.List;

import rx.Observable;

/**
 * The user's payment transactions of one kind.
 */
public interface PaymentTransactionRepository {

    Observable<List<PaymentTransaction>> paymentTransactions(TransactionKind kind);
}
