/*
 * Holds the login use case and the current Authentication subscriber for a LoginView; binding
 * attaches the view, and a detach that does not retain the instance cancels the stored subscriber.
 */
package com.tordedor.mvp.presenter.auth;

import com.tordedor.mvp.view.LoginView;
import com.tordedor.util.RxUtil;
import com.renbelor.domain.interactor.auth.LoginUserUsecase;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.presenter.impl.BasePresenter;

import rx.Subscriber;

public class LoginPresenter extends BasePresenter<LoginView> {

  public final LoginUserUsecase usecase;
  public Subscriber<Authentication> subscriber;

  public LoginPresenter(LoginUserUsecase usecase) {
    this.usecase = usecase;
  }

  public final void bindView(LoginView view) {
    super.attachView(view);
  }

  @Override public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // On a retained detach the subscriber is left running.
    if (!retainInstance) {
      RxUtil.unsubscribe(subscriber);
    }
  }
}
