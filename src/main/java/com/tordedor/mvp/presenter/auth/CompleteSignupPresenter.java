/*
 * Runs the final registration step: register passes a RegistrationRequest to the use case and
 * subscribes a CompleteSignupSubscriber, which forwards the Authentication or the error to the
 * attached RegistrationView. Detaching without retaining the instance cancels any pending request.
 */
package com.tordedor.mvp.presenter.auth;

import com.tordedor.mvp.view.RegistrationView;
import com.tordedor.util.RxUtil;
import com.renbelor.domain.interactor.registration.RegisterUserUsecase;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;
import com.renbelor.mvp.presenter.impl.BasePresenter;

import rx.Subscriber;

public class CompleteSignupPresenter extends BasePresenter<RegistrationView> {

  public RegisterUserUsecase usecase;
  public Subscriber<Authentication> subscriber;

  public CompleteSignupPresenter(RegisterUserUsecase usecase) {
    this.usecase = usecase;
  }

  public final void bindView(RegistrationView view) {
    super.attachView(view);
  }

  /**
   * Sends the request; the result reaches the attached view. A request still running is dropped.
   */
  public final void register(RegistrationRequest registrationRequest) {
    RxUtil.unsubscribe(subscriber);
    subscriber = new CompleteSignupSubscriber(this);
    // The request is set before execute so the use case runs with this request, not one left from
    // an earlier call.
    usecase.setRegistrationRequest(registrationRequest);
    usecase.execute(subscriber);
  }

  @Override public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    if (!retainInstance) {
      RxUtil.unsubscribe(subscriber);
    }
  }
}
