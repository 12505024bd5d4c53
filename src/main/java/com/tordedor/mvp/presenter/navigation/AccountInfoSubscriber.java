/*
 * Receives an account-info response on the main thread and copies its three remainder values into
 * the stored authentication. It hands that authentication back to the account manager through
 * login, then shows the formatted balance if a view is attached. Errors go to the presenter's
 * error handling.
 */
package com.tordedor.mvp.presenter.navigation;

import com.tordedor.util.StringUtils;
import com.renbelor.mvp.model.account.AccountInfoV2;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.util.PrefUtils;

import rx.Subscriber;

public class AccountInfoSubscriber extends Subscriber {

    final NavigationPresenter presenter;

    public AccountInfoSubscriber(NavigationPresenter navigationPresenter) {
        presenter = navigationPresenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.onError(e);

    }

    @Override
    public void onNext(Object o) {
        // The subscriber is raw, so the type is checked only here; any other item throws
        // ClassCastException.
        AccountInfoV2 accountInfo = (AccountInfoV2) o;

        Authentication authentication = PrefUtils.retrieveUserAuthentication(presenter.context);
        // With no stored authentication, nothing is saved, but the balance is still shown below.
        if (authentication != null) {
            authentication.getAccountInfo().setRestOfSum(accountInfo.getRestOfSum());
            authentication.getAccountInfo().setRestOfNPay(accountInfo.getRestOfNPay());
            authentication.getAccountInfo().setRestOfNCalc(accountInfo.getRestOfNCalc());

            presenter.accountManager.login(authentication);
        }

        // The response can arrive after the view detaches, so the view is touched only while
        // attached.
        if (presenter.isViewAttached()) {
            presenter.getView().showBalance(StringUtils.formatRestOfSum(accountInfo.toAccountInfo()));
        }
    }
}
