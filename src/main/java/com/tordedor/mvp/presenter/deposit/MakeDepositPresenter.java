/*
 * Fetches a deposit value for a RefillBalanceView on top of AuthorizationPresenter:
 * getDepositStatus subscribes a MakeDepositSubscriber, whose errors come back into this class's
 * onError. There the HTTP error body is decoded and its message is shown through showBalance;
 * onUnauthorizedError logs the view out.
 */
package com.tordedor.mvp.presenter.deposit;

import com.tordedor.common.exceptions.RetrofitException;
import com.tordedor.mvp.view.RefillBalanceView;
import com.tordedor.util.RxUtil;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.mvp.model.error.HttpError;
import com.renbelor.mvp.model.error.HttpErrorUtils;
import com.renbelor.mvp.presenter.impl.AuthorizationPresenter;

import java.io.IOException;

import rx.Subscriber;

public class MakeDepositPresenter extends AuthorizationPresenter<RefillBalanceView> {

  public final Usecase usecase;
  public Subscriber<String> subscriber;

  public MakeDepositPresenter(Usecase usecase) {
    this.usecase = usecase;
  }

  public final void bindView(RefillBalanceView view) {
    super.attachView(view);
  }

  /**
   * Asks for the deposit's signature; the view gets it through showCurrency. A request still
   * running is dropped.
   */
  public final void getDepositStatus() {
    RxUtil.unsubscribe(subscriber);
    subscriber = new MakeDepositSubscriber(this);
    usecase.execute(subscriber);
  }

  @Override public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    if (!retainInstance) {
      RxUtil.unsubscribe(subscriber);
    }
  }

  @Override protected void onError(final Throwable e) {
    // The base handling runs before the error body is parsed.
    super.onError(e);
    HttpError error;
    // Expects every error passed here to be a RetrofitException, whose error body is decoded into
    // an HttpError.
    RetrofitException exception = (RetrofitException) e;
    try {
      error = exception.getErrorBodyAs(HttpError.class);
    } catch (IOException e1) {
      // If reading the body fails, HttpErrorUtils' service-unavailable HttpError is used instead,
      // so the view still gets a message.
      error = HttpErrorUtils.serviceUnavailableError();
    }
    if (isViewAttached()) {
      // The error message goes to the balance display, not to a separate error view method.
      getView().showBalance(error.getMessage());
    }
  }

  @Override protected void onUnauthorizedError() {
    if (isViewAttached()) {
      getView().logout();
    }
  }
}
