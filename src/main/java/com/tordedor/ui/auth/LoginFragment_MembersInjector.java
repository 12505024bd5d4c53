/*
 * Fills LoginFragment's three injected fields from providers given at creation. create is the only
 * way to build one. injectMembers reads each provider on every call and assigns the account
 * manager, the presenter and analytics, in that order.
 */
package com.tordedor.ui.auth;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.mvp.presenter.auth.LoginPresenter;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<AccountManager> accountManager;
    private final Provider<LoginPresenter> loginPresenter;
    private final Provider<FirebaseAnalytics> firebaseAnalytics;

    private LoginFragment_MembersInjector(Provider<AccountManager> accountManagerProvider, Provider<LoginPresenter> loginPresenterProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        // These null checks run only when Java assertions are enabled.
        assert accountManagerProvider != null;
        this.accountManager = accountManagerProvider;
        assert loginPresenterProvider != null;
        this.loginPresenter = loginPresenterProvider;
        assert firebaseAnalyticsProvider != null;
        this.firebaseAnalytics = firebaseAnalyticsProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<AccountManager> accountManagerProvider, Provider<LoginPresenter> loginPresenterProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new LoginFragment_MembersInjector(accountManagerProvider, loginPresenterProvider, firebaseAnalyticsProvider);
    }

    @Override
    public final void injectMembers(LoginFragment instance) {
        // A null fragment is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.accountManager = accountManager.get();
        instance.presenter = loginPresenter.get();
        instance.analytics = firebaseAnalytics.get();
    }
}
