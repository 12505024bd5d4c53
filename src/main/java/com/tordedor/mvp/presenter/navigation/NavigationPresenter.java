package com.tordedor.mvp.presenter.navigation;

import android.content.Context;

import com.tordedor.app.AndroidApplication;
import com.tordedor.mvp.view.NavigationView;
import com.renbelor.mvp.model.account.AccountInfoV2;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.presenter.impl.AuthorizationPresenter;

import rx.Subscriber;

/**
 * Presenter for the navigation view. The subscribers and AccountInfoFunc in this package read its
 * accountManager and context fields directly.
 */
public class NavigationPresenter extends AuthorizationPresenter<NavigationView> {

    public AccountManager accountManager;
    Context context;

    public Subscriber<AccountInfoV2> refreshSubscriber;
    public Subscriber<AccountInfoV2> accountInfoSubscriber;

    public NavigationPresenter(AccountManager accountManager) {
        this.accountManager = accountManager;
        this.context = AndroidApplication.getAppContext();
    }

    @Override
    protected void onUnauthorizedError() {
        // An unauthorized response logs the user out, but only if a view is attached.
        if (isViewAttached()) {
            getView().logout();
        }
    }


    @Override
    protected void onError(Throwable error) {
        super.onError(error);
    }
}
