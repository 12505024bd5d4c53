/*
 * Offline Repository with no data of its own. Every method returns Observable.error with a
 * RetrofitException network error wrapping an IOException, so subscribers get onError as if the
 * network call had failed. The error is raised when they subscribe, not when the method is called.
 */
package com.renbelor.data.repository.datasource;

import com.renbelor.data.repository.Repository;
import com.renbelor.mvp.model.account.AuthCredentials;
import com.renbelor.mvp.model.account.Authentication;
import com.tordedor.common.exceptions.RetrofitException;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;

import java.io.IOException;

import rx.Observable;

public class RealmDataStore implements Repository {

    RealmDataStore() {
    }

    @Override
    public Observable<String> getDepositSignature(String walletId, String envelope) {
        // Each method builds a new exception per call, so no exception object is shared between
        // subscriptions.
        return Observable.error(RetrofitException.networkError(new IOException("Network unavailable")));
    }

    @Override
    public Observable<RegistrationData> getRegistrationData(String email) {
        return Observable.error(RetrofitException.networkError(new IOException("Network unavailable")));
    }

    @Override
    public Observable<Authentication> login(AuthCredentials credentials) {
        return Observable.error(RetrofitException.networkError(new IOException("Network unavailable")));
    }

    @Override
    public Observable<Authentication> signup(RegistrationRequest request) {
        return Observable.error(RetrofitException.networkError(new IOException("Network unavailable")));
    }
}
