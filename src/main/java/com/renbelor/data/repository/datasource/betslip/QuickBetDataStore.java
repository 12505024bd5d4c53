/*
 * Defines the single operation for submitting a bet slip request and observing its response as an
 * Observable.
 */
package com.renbelor.data.repository.datasource.betslip;

import com.renbelor.mvp.model.betslip.BetSlipRequest;
import com.renbelor.mvp.model.betslip.BetSlipResponse;

import rx.Observable;

public interface QuickBetDataStore {

    Observable<BetSlipResponse> placeBet(BetSlipRequest betSlipRequest);

}
