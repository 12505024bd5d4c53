/*
 * Keeps the user's Authentication both in memory and in PrefUtils storage, loading it from storage
 * on construction. login writes both copies and then emits the new value to session observers,
 * while logout clears both. isUserAuthenticated answers from the in-memory copy, whereas
 * getUserSession rereads storage first.
 */
package com.tordedor.app;

import android.content.Context;

import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.util.PrefUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DefaultAccountManager implements AccountManager {

    private Context context;
    private Authentication authentication;
    /**
     * A PublishSubject replays nothing, so a subscriber only sees logins that happen after it
     * subscribes.
     */
    private PublishSubject<Authentication> sessionSubject = PublishSubject.create();

    public DefaultAccountManager(Context context) {
        this.context = context;
        authentication = PrefUtils.retrieveUserAuthentication(context);
    }

    @Override
    public boolean isUserAuthenticated() {
        return authentication != null;
    }

    @Override
    public Authentication getUserSession() {
        // Overwrites the cached copy, so a later isUserAuthenticated reflects what storage held at
        // this call.
        authentication = PrefUtils.retrieveUserAuthentication(context);
        return authentication;
    }

    @Override
    public Observable<Authentication> getUserSessionObservable() {
        return sessionSubject.asObservable();
    }

    @Override
    public void login(Authentication userAuthentication) {
        // A null argument throws before any state changes, so neither copy is touched.
        if (userAuthentication == null) throw new IllegalArgumentException("Authentication object should not be null");


        authentication = userAuthentication;


        PrefUtils.storeUserAuthentication(context, userAuthentication);
        PrefUtils.storeAccessToken(context, authentication.getAccessToken());

        sessionSubject.onNext(userAuthentication);
    }

    @Override
    public void logout() {
        authentication = null;
        PrefUtils.logout(context);
    }

}
