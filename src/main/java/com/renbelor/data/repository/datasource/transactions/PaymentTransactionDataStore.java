/*
 * Common contract for the cloud and cache-backed stores: each returns an Observable of transaction
 * lists for one transaction kind.
 */
package com.renbelor.data.repository.datasource.transactions;

import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.model.history.enums.TransactionKind;

import java.util.List;

import rx.Observable;

public interface PaymentTransactionDataStore {

    Observable<List<PaymentTransaction>> paymentTransactions(TransactionKind kind);
}
