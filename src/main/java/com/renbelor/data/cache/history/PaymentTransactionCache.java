/*
 * Contract for storing payment transactions locally and reading them back by kind.
 */
package com.renbelor.data.cache.history;

import com.renbelor.mvp.model.history.PaymentTransaction;

import java.util.List;

import rx.Observable;

public interface PaymentTransactionCache {

    Observable<List<PaymentTransaction>> get(String kind);

    void put(List<PaymentTransaction> betHistories, String kind);
}
