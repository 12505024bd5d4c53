/*
 * Relays the deposit request's result: each String goes to the view's showCurrency if a view is
 * attached, and errors go to the presenter's onError for decoding.
 */
package com.tordedor.mvp.presenter.deposit;

import rx.Subscriber;

public class MakeDepositSubscriber extends Subscriber<String> {

  final MakeDepositPresenter presenter;

  public MakeDepositSubscriber(MakeDepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(final Throwable e) {
    presenter.onError(e);
  }

  @Override public void onNext(final String currency) {
    if (presenter.isViewAttached()) {
      presenter.getView().showCurrency(currency);
    }
  }
}
