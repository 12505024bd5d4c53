/*
 * Network operations the data layer exposes as RxJava Observables: login, signup, deposit
 * signature lookup and registration data for a language.
 */
package com.renbelor.data.net;

import android.support.annotation.NonNull;

import com.renbelor.mvp.model.account.AuthCredentials;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;

import rx.Observable;

public interface RestApi {

    Observable<Authentication> login(@NonNull AuthCredentials authCredentials);

    Observable<Authentication> signup(@NonNull RegistrationRequest registrationRequest);

    /**
     * In RestApiImpl this is the only call that needs a stored user authentication before it can
     * run.
     */
    Observable<String> getDepositSignature(String username, String currency);

    Observable<RegistrationData> getRegistrationData(@NonNull String language);
}
