/*
 * Handles a refresh response like AccountInfoSubscriber: copies the three remainder values into
 * the stored authentication, passes it to the account manager's login, and shows the formatted
 * balance on an attached view. On error it prints the stack trace before passing the error to the
 * presenter.
 */
package com.tordedor.mvp.presenter.navigation;

import com.tordedor.util.StringUtils;
import com.renbelor.mvp.model.account.AccountInfoV2;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.util.PrefUtils;

import rx.Subscriber;

public class RefreshSubscriber extends Subscriber {

    final NavigationPresenter presenter;

    public RefreshSubscriber(NavigationPresenter navigationPresenter) {
        presenter = navigationPresenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.onError(e);

    }

    @Override
    public void onNext(Object o) {
        // The raw subscriber checks the type only here; any other item throws ClassCastException.
        AccountInfoV2 accountInfo = (AccountInfoV2) o;

        Authentication authentication = PrefUtils.retrieveUserAuthentication(presenter.context);
        // A missing stored authentication skips the update, but the balance is still shown.
        if (authentication != null) {
            authentication.getAccountInfo().setRestOfSum(accountInfo.getRestOfSum());
            authentication.getAccountInfo().setRestOfNPay(accountInfo.getRestOfNPay());
            authentication.getAccountInfo().setRestOfNCalc(accountInfo.getRestOfNCalc());
            presenter.accountManager.login(authentication);
        }

        // Skipped when the view has detached before the response arrives.
        if (presenter.isViewAttached()) {
            presenter.getView().showBalance(StringUtils.formatRestOfSum(accountInfo.toAccountInfo()));
        }
    }
}
