/*
 * Builds the data store used to place quick bets, and refuses to build one when the device is
 * offline or no user is signed in. create checks connectivity and then delegates to
 * createCloudDataStore, which checks authentication and wraps a service built with the current
 * session's access token. The account manager is field-injected after construction, so create must
 * not run before that injection.
 */
package com.renbelor.data.repository.datasource.betslip;

import android.content.Context;

import com.renbelor.data.net.retrofit.DynamicServiceGenerator;
import com.renbelor.data.net.service.BetSlipService;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.util.ConnectionUtils;

import javax.inject.Inject;

import lombok.NonNull;

public class QuickBetDataStoreFactory {

    @Inject
    AccountManager accountManager;

    private Context context;

    @Inject
    public QuickBetDataStoreFactory(@NonNull Context context) {

        this.context = context;
    }

    /**
     * Create {@link QuickBetDataStore} for placing bets.
     * */
    public QuickBetDataStore create() {
        QuickBetDataStore quickBetDataStore;

        // There is no offline fallback here: without a connection create throws, so callers must
        // handle IllegalArgumentException.
        if (!ConnectionUtils.isThereInternetConnection(this.context)) {
                throw new IllegalArgumentException("Connection problems");
        }


        quickBetDataStore = createCloudDataStore();


        return quickBetDataStore;
    }

    /**
     * Create {@link QuickBetDataStore} to retrieve data from the Cloud.
     */
    protected QuickBetDataStore createCloudDataStore() {

        if (!accountManager.isUserAuthenticated()) {
            throw new IllegalArgumentException("Authorization error");
        }

        // A new service is built on each call from the current session's token, so a changed token
        // is picked up by the next create.
        QuickBetDataStore quickBetDataStore = new CloudQuickBetDataStore(
                DynamicServiceGenerator.createService(BetSlipService.class, accountManager.getUserSession().getAccessToken()));

        return quickBetDataStore;
    }
}
