/*
 * Places bets through PlaceBetUsecase and reports each result to a QuickBetView through
 * PlaceBetSubscriber. Each placeBet cancels the previous subscriber before starting a new one, so
 * only the latest bet reports back. Errors show their message through showBalance, and an
 * unauthorized error logs the view out.
 */
package com.tordedor.mvp.presenter.live;

import com.tordedor.mvp.view.QuickBetView;
import com.tordedor.util.RxUtil;
import com.renbelor.domain.interactor.live.PlaceBetUsecase;
import com.renbelor.mvp.model.betslip.BetSlipRequest;
import com.renbelor.mvp.model.betslip.BetSlipResponse;
import com.renbelor.mvp.presenter.impl.AuthorizationPresenter;

import rx.Subscriber;

public class QuickBetPresenter extends AuthorizationPresenter<QuickBetView> {

    public PlaceBetUsecase placeBetUsecase;
    public Subscriber<BetSlipResponse> placeBetSubscriber;

    public QuickBetPresenter(PlaceBetUsecase placeBetUsecase) {
        this.placeBetUsecase = placeBetUsecase;
    }


    public final void attachQuickBetView(QuickBetView quickBetView) {
        super.attachView(quickBetView);
    }

    /**
     * Places the bet; the answer reaches the attached view. A bet still being placed is dropped.
     */
    public final void placeBet(BetSlipRequest betSlipRequest) {
        RxUtil.unsubscribe(placeBetSubscriber);
        placeBetSubscriber = new PlaceBetSubscriber(this);
        // The request is stored on the use case before execute, because execute receives only the
        // subscriber.
        placeBetUsecase.setBetSlipRequest(betSlipRequest);
        placeBetUsecase.execute(placeBetSubscriber);
    }

   @Override
   public void detachView(boolean retainInstance) {
       super.detachView(retainInstance);
       // A presenter that is not retained cancels the pending bet result; a retained one keeps it
       // running, and the result is shown only if a view is attached when it arrives.
       if (!retainInstance) RxUtil.unsubscribe(placeBetSubscriber);
   }

    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        if (isViewAttached()) getView().showBalance(e.getMessage());
    }

    @Override
    protected void onUnauthorizedError() {
        if (isViewAttached()) getView().logout();
    }

}
