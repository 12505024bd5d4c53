/*
 * Implements RestApi by handing each call to a service built by DynamicServiceGenerator. The auth
 * service is created once in the constructor and serves login, signup and registration data. The
 * payment service is created lazily on the first deposit-signature request, using the access token
 * from the user authentication stored through PrefUtils, and is then kept for later calls.
 */
package com.renbelor.data.net;

import android.content.Context;
import android.support.annotation.NonNull;

import com.renbelor.data.net.retrofit.DynamicServiceGenerator;
import com.renbelor.data.net.service.AuthService;
import com.renbelor.data.net.service.PaymentService;
import com.renbelor.mvp.model.account.AuthCredentials;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;
import com.renbelor.util.PrefUtils;

import rx.Observable;

public class RestApiImpl implements RestApi {

    private AuthService authService;
    private PaymentService paymentService;

    /**
     * Used only to read the stored authentication when the payment service is first created.
     */
    private Context context;

    public RestApiImpl(Context context) {
        this.context = context;
        this.authService = DynamicServiceGenerator.createService(AuthService.class);
    }

    @Override
    public Observable<Authentication> login(@NonNull AuthCredentials authCredentials) {
        return this.authService.login(authCredentials);
    }

    @Override
    public Observable<Authentication> signup(@NonNull RegistrationRequest registrationRequest) {
        return this.authService.signup(registrationRequest);
    }

    @Override
    public Observable<String> getDepositSignature(String username, String currency) {
        // Must run before the call below, because paymentService stays null until it is built
        // here. If no authentication is stored, initPaymentService throws and no Observable is
        // returned.
        initPaymentService();
        return paymentService.getDepositSignature(username, currency);
    }

    @Override
    public Observable<RegistrationData> getRegistrationData(@NonNull String language) {
        return this.authService.getRegistrationData(language);
    }

    /**
     * Builds the payment service only once; later calls reuse it even if the stored token has
     * changed since.
     */
    private void initPaymentService() {
        if (paymentService == null) {
            Authentication authentication = PrefUtils.retrieveUserAuthentication(context);
            if (authentication != null) {
                this.paymentService = DynamicServiceGenerator.createService(
                        PaymentService.class, authentication.getAccessToken());
            } else {
                // Thrown synchronously to the caller of getDepositSignature, not delivered through
                // the Observable.
                throw new IllegalArgumentException("User Authentication is NULL!!!");
            }
        }
    }

}
