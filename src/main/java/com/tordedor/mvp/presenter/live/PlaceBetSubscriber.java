/*
 * Delivers the result of one bet placement to the QuickBetPresenter's view. A response whose
 * successful flag is true shows its message through showCurrency, while a false or null flag shows
 * it through showBalance. Errors go to presenter.onError.
 */
package com.tordedor.mvp.presenter.live;

import com.renbelor.mvp.model.betslip.BetSlipResponse;

import rx.Subscriber;

public class PlaceBetSubscriber extends Subscriber<BetSlipResponse> {

    final QuickBetPresenter presenter;

    public PlaceBetSubscriber(QuickBetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable e) {
        presenter.onError(e);
    }

    @Override
    public void onNext(BetSlipResponse betSlipResponse) {
        // Checking for null first keeps the unboxing of a missing flag from throwing; a null flag
        // takes the showBalance branch.
        if (betSlipResponse.getSuccessful() != null && betSlipResponse.getSuccessful()) {
            if (presenter.isViewAttached()) presenter.getView().showCurrency(betSlipResponse.getMessage());
        } else {
            if (presenter.isViewAttached()) presenter.getView().showBalance(betSlipResponse.getMessage());
        }
    }

}
