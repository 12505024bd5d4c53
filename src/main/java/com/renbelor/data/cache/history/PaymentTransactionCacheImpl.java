/*
 * Keeps payment transactions in the DBFlow database, scoped to the account number read from saved
 * authentication at construction, which throws IllegalArgumentException when none is stored. put
 * stamps kind and account on each item, then hands the list to a CacheWriter on the
 * ThreadExecutor; get reads back the rows of one kind for that account.
 */
package com.renbelor.data.cache.history;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.renbelor.data.cache.CacheWriter;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.model.history.PaymentTransaction_Table;
import com.renbelor.util.PrefUtils;

import java.util.List;

import rx.Observable;

public class PaymentTransactionCacheImpl implements PaymentTransactionCache {

    private final Long accountNumber;
    private final ThreadExecutor threadExecutor;

    public PaymentTransactionCacheImpl(Context context, ThreadExecutor threadExecutor) {
        this.threadExecutor = threadExecutor;
        Authentication authentication = PrefUtils.retrieveUserAuthentication(context);
        if (authentication != null && authentication.getAccountInfo() != null
                && authentication.getAccountInfo().getNumber() != null) {
            this.accountNumber = authentication.getAccountInfo().getNumber();
        } else {
            throw new IllegalArgumentException("Could not retrieve account number");
        }
    }

    @Override
    public Observable<List<PaymentTransaction>> get(String kind) {
        // The query runs when get is called; Observable.just only wraps the finished list.
        return Observable.just(new Select().from(PaymentTransaction.class)
                .where(PaymentTransaction_Table.kind.is(kind))
                .and(PaymentTransaction_Table.accountNumber.eq(accountNumber)).queryList());
    }

    @Override
    public void put(List<PaymentTransaction> transactions, String kind) {
        // Null or empty lists are ignored. Items are changed in place on the caller's thread
        // before the save is queued, and no older rows are deleted, so put only adds or updates
        // rows.
        if (transactions != null && !transactions.isEmpty()) {
            for (PaymentTransaction transaction : transactions) {
                transaction.setKind(kind);
                transaction.setAccountNumber(accountNumber);
            }
            threadExecutor.execute(new CacheWriter<>(transactions));
        }
    }
}
