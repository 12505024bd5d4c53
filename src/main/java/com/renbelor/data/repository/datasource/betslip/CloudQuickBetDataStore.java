package com.renbelor.data.repository.datasource.betslip;

import com.renbelor.data.net.service.BetSlipService;
import com.renbelor.mvp.model.betslip.BetSlipRequest;
import com.renbelor.mvp.model.betslip.BetSlipResponse;

import rx.Observable;

/**
 * Sends each bet straight to the network service with no caching, so every placeBet call issues
 * its own request.
 */
public class CloudQuickBetDataStore implements QuickBetDataStore{

    private BetSlipService betslip;

    /**
     * Construct a {@link CloudQuickBetDataStore} based on connections to the api.
     *
     * @param betslip {@link BetSlipService} used to place bets in the Cloud.
     * */
    CloudQuickBetDataStore(BetSlipService betslip){
        this.betslip = betslip;
    }

    @Override
    public Observable<BetSlipResponse> placeBet(BetSlipRequest betSlipRequest) {


        return betslip.placeBet(betSlipRequest);
    }
}
