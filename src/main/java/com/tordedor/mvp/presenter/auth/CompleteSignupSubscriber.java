/*
 * Receives the registration result for CompleteSignupPresenter and passes it to the presenter's
 * view: success goes to onRegistrationSuccess, failure to showError.
 */
package com.tordedor.mvp.presenter.auth;

import com.renbelor.mvp.model.account.Authentication;

import rx.Subscriber;

public class CompleteSignupSubscriber extends Subscriber<Authentication> {

  final CompleteSignupPresenter presenter;

  public CompleteSignupSubscriber(CompleteSignupPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(final Throwable e) {
    // With no view attached the result is discarded, not kept for a view attached later.
    if (presenter.isViewAttached()) {
      presenter.getView().showError(e);
    }
  }

  @Override public void onNext(final Authentication authentication) {
    if (presenter.isViewAttached()) {
      presenter.getView().onRegistrationSuccess(authentication);
    }
  }
}
