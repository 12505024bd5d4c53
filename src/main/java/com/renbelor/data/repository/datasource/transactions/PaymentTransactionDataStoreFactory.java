/*
 * Chooses where payment transactions are read from: with an internet connection it builds a cloud
 * store that also fills the cache, and without one it reads from that cache directly. Both stores
 * use the one cache passed to the constructor, while the account manager is field-injected after
 * construction and must be set before createCloudDataStore runs.
 */
package com.renbelor.data.repository.datasource.transactions;

import android.content.Context;

import com.renbelor.data.cache.history.PaymentTransactionCache;
import com.renbelor.data.net.retrofit.DynamicServiceGenerator;
import com.renbelor.data.net.service.PaymentService;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.util.ConnectionUtils;

import javax.inject.Inject;

import lombok.NonNull;

public class PaymentTransactionDataStoreFactory {

    @Inject
    AccountManager accountManager;

    private Context context;
    private PaymentTransactionCache transactionCache;

    @Inject
    public PaymentTransactionDataStoreFactory(@NonNull Context context,
                                              @NonNull PaymentTransactionCache transactionCache) {
        this.context = context;
        this.transactionCache = transactionCache;
    }

    public PaymentTransactionDataStore createCloudDataStore() {
        // Unlike the offline branch, the cloud path requires an authenticated user and throws
        // otherwise, even when the device is online.
        if (!accountManager.isUserAuthenticated()) {
            throw new IllegalArgumentException("Authorization error");
        }

        PaymentTransactionDataStore dataStore = new CloudPaymentTransactionDataStore(
                DynamicServiceGenerator.createService(PaymentService.class, accountManager.getUserSession().getAccessToken()),
                this.transactionCache);
        return dataStore;
    }

    public PaymentTransactionDataStore createDataStore() {
        PaymentTransactionDataStore dataStore;
        if (ConnectionUtils.isThereInternetConnection(this.context)) {
            dataStore = createCloudDataStore();
        } else {
            // The offline branch needs neither authentication nor the account manager.
            dataStore = new DBFlowPaymentTransactionDataStore(this.transactionCache);
        }
        return dataStore;
    }
}
