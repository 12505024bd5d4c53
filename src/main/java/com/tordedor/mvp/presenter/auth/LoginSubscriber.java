/*
 * Delivers a login result to LoginPresenter's view: an Authentication goes to onLoginSuccess, and
 * any failure is shown as the bad-credentials message.
 */
package com.tordedor.mvp.presenter.auth;

import com.tordedor.R;
import com.renbelor.mvp.model.account.Authentication;

import rx.Subscriber;

public class LoginSubscriber extends Subscriber<Authentication> {

  final LoginPresenter presenter;

  public LoginSubscriber(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(final Throwable e) {
    // Every error, whatever its cause, maps to the same string resource; nothing is shown when no
    // view is attached.
    if (presenter.isViewAttached()) {
      presenter.getView().showErrorMessage(R.string.bad_credentials);
    }
  }

  @Override public void onNext(final Authentication authentication) {
    if (presenter.isViewAttached()) {
      presenter.getView().onLoginSuccess(authentication);
    }
  }
}
