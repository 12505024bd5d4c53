/*
 * Loads the navigation screen's account balance. Each public entry point cancels its previous
 * subscriber, creates a fresh one and runs the same request chain. In that chain, AccountInfoFunc
 * picks the network call on an IO thread and the chosen subscriber handles the result on the main
 * thread. The subscribers read accountManager and context from this presenter. Unauthorized errors
 * log the view out.
 */
package com.tordedor.mvp.presenter.navigation;

import android.content.Context;

import com.tordedor.app.AndroidApplication;
import com.tordedor.mvp.view.NavigationView;
import com.tordedor.util.RxUtil;
import com.renbelor.mvp.model.account.AccountInfoV2;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.presenter.impl.AuthorizationPresenter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NavigationPresenter extends AuthorizationPresenter<NavigationView> {

    public AccountManager accountManager;
    /**
     * Application context, used by the subscribers to read the stored authentication.
     */
    Context context;

    public Subscriber<AccountInfoV2> refreshSubscriber;
    public Subscriber<AccountInfoV2> accountInfoSubscriber;

    public NavigationPresenter(AccountManager accountManager) {
        this.accountManager = accountManager;
        this.context = AndroidApplication.getAppContext();
    }

    /** Fetches the account's balances; AccountInfoSubscriber stores and shows them. */
    public final void loadAccountInfo() {
        // Dropping the previous subscriber first means a repeated call does not handle an earlier
        // in-flight result a second time.
        RxUtil.unsubscribe(accountInfoSubscriber);
        accountInfoSubscriber = new AccountInfoSubscriber(this);
        requestAccountInfo(accountInfoSubscriber);
    }

    /** The same request through RefreshSubscriber, which also prints a failure. */
    public final void refreshAccount() {
        RxUtil.unsubscribe(refreshSubscriber);
        refreshSubscriber = new RefreshSubscriber(this);
        requestAccountInfo(refreshSubscriber);
    }

    /**
     * Unchecked because AccountInfoFunc and the subscribers use raw types.
     */
    @SuppressWarnings("unchecked")
    private void requestAccountInfo(Subscriber<AccountInfoV2> subscriber) {
        // Starting from just(this) puts the authentication check and service creation inside
        // flatMap, so they run on the IO scheduler along with the request.
        Observable.just(this).flatMap(new AccountInfoFunc(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    protected void onUnauthorizedError() {
        // Logout is requested only while a view is attached, since the error may arrive after it
        // is gone.
        if (isViewAttached()) {
            getView().logout();
        }
    }


    @Override
    protected void onError(Throwable error) {
        super.onError(error);
    }
}
