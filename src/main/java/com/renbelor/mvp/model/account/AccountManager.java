/*
 * Contract for storing, clearing, querying and observing the current user's Authentication.
 */
package com.renbelor.mvp.model.account;

import rx.Observable;

public interface AccountManager {

    void login(Authentication authentication);

    void logout();

    boolean isUserAuthenticated();

    Authentication getUserSession();

    Observable<Authentication> getUserSessionObservable();
}
