/*
 * Maps the presenter passed through the stream to the account-info request, or to an empty
 * observable when no user is authenticated.
 */
package com.tordedor.mvp.presenter.navigation;

import com.renbelor.data.net.retrofit.DynamicServiceGenerator;
import com.renbelor.data.net.service.UserService;

import rx.Observable;
import rx.functions.Func1;

public class AccountInfoFunc implements Func1 {

    final NavigationPresenter presenter;

    public AccountInfoFunc(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The incoming item is ignored; the presenter captured at construction supplies the account
     * manager.
     */
    @Override
    public Object call(Object o) {
        // No account request without a logged-in user
        if (!presenter.accountManager.isUserAuthenticated()) {
            // Empty completes at once, so flatMap emits nothing and the subscriber gets only
            // onCompleted, never onNext.
            return Observable.empty();
        }

        // The service is created on each call with the access token of the session at that moment.
        UserService userService = DynamicServiceGenerator.createService(
                UserService.class, presenter.accountManager.getUserSession().getAccessToken());
        return userService.getAccountInfo();
    }
}
