/*
 * Forwards the signup result to SignupPresenter's view: the RegistrationData goes to
 * onSignupSuccess and the Throwable to showError.
 */
package com.tordedor.mvp.presenter.auth;

import com.renbelor.mvp.model.registration.RegistrationData;

import rx.Subscriber;

public class SignupSubscriber extends Subscriber<RegistrationData> {

  final SignupPresenter presenter;

  public SignupSubscriber(SignupPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(final Throwable e) {
    // Results that arrive while no view is attached are dropped.
    if (presenter.isViewAttached()) {
      presenter.getView().showError(e);
    }
  }

  @Override public void onNext(final RegistrationData registrationData) {
    if (presenter.isViewAttached()) {
      presenter.getView().onSignupSuccess(registrationData);
    }
  }
}
