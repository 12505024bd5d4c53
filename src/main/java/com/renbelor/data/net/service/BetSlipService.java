/*
 * Posts a bet slip as JSON and emits the parsed response; the leading slash makes the path resolve
 * from the host root.
 */
package com.renbelor.data.net.service;

import com.renbelor.mvp.model.betslip.BetSlipRequest;
import com.renbelor.mvp.model.betslip.BetSlipResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface BetSlipService {
    @POST("/api/Betslip/PlaceBet")
    Observable<BetSlipResponse> placeBet(@Body BetSlipRequest betSlipRequest);
}
