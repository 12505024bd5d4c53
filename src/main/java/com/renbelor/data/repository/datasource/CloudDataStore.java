/*
 * Network-backed Repository that passes every call straight to the RestApi and returns its
 * Observable unchanged, with no caching, mapping or error handling of its own. DataStoreFactory
 * builds it over a new RestApiImpl when a connection is available.
 */
package com.renbelor.data.repository.datasource;

import com.renbelor.data.net.RestApi;
import com.renbelor.data.repository.Repository;
import com.renbelor.mvp.model.account.AuthCredentials;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;

import rx.Observable;

public class CloudDataStore implements Repository {

    private final RestApi restApi;

    /**
     * Package-private, so code outside this package gets an instance through DataStoreFactory.
     */
    CloudDataStore(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Observable<String> getDepositSignature(String walletId, String envelope) {
        return restApi.getDepositSignature(walletId, envelope);
    }

    @Override
    public Observable<RegistrationData> getRegistrationData(String email) {
        return restApi.getRegistrationData(email);
    }

    @Override
    public Observable<Authentication> login(AuthCredentials credentials) {
        return restApi.login(credentials);
    }

    @Override
    public Observable<Authentication> signup(RegistrationRequest request) {
        return restApi.signup(request);
    }
}
