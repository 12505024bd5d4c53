/*
 * Data-layer contract for sign-up, login, registration data and deposit signature requests, each
 * returned as an rx Observable that callers subscribe to.
 */
package com.renbelor.data.repository;

import com.renbelor.mvp.model.account.AuthCredentials;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;

import rx.Observable;

public interface Repository {
    Observable<Authentication> signup(RegistrationRequest registrationRequest);

    Observable<Authentication> login(AuthCredentials authCredentials);

    Observable<String> getDepositSignature(String account, String amount);

    Observable<RegistrationData> getRegistrationData(String language);
}
