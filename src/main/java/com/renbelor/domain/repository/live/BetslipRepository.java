/*
 * The domain's port for placing a bet: one request in, its response out as an Observable.
 */
package com.renbelor.domain.repository.live;

import com.renbelor.mvp.model.betslip.BetSlipRequest;
import com.renbelor.mvp.model.betslip.BetSlipResponse;

import rx.Observable;

/**
 * Places bets.
 */
public interface BetslipRepository {

    Observable<BetSlipResponse> placeBet(BetSlipRequest request);
}
