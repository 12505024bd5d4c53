/*
 * Keeps the signup use case and the current RegistrationData subscriber for a SignupView; binding
 * attaches the view, and a detach that does not retain the instance cancels that subscriber.
 */
package com.tordedor.mvp.presenter.auth;

import com.tordedor.mvp.view.SignupView;
import com.tordedor.util.RxUtil;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.presenter.impl.BasePresenter;

import rx.Subscriber;

public class SignupPresenter extends BasePresenter<SignupView> {

  public Usecase usecase;
  public Subscriber<RegistrationData> subscriber;

  public SignupPresenter(Usecase usecase) {
    this.usecase = usecase;
  }

  public final void bindView(SignupView view) {
    super.attachView(view);
  }

  @Override public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // A retained detach leaves the subscriber running.
    if (!retainInstance) {
      RxUtil.unsubscribe(subscriber);
    }
  }
}
