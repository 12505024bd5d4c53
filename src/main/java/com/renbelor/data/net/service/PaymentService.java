/*
 * Retrofit contract for a deposit signature, paged calculated and uncalculated bet history, and
 * transaction listings; query arguments are appended as URL parameters.
 */
package com.renbelor.data.net.service;

import com.renbelor.mvp.model.history.BetHistoryItem;
import com.renbelor.mvp.model.history.PaymentTransaction;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface PaymentService {

    @GET("api/Payment/GetPaymentSignature")
    Observable<String> getDepositSignature(@Query("account") String account, @Query("amount") String amount);

    @GET("api/History/LoadUncalculatedBets")
    Observable<List<BetHistoryItem>> getUncalculatedBets(@Query("page") int page, @Query("size") int size, @Query("lang") String language);

    @GET("api/History/LoadCalculatedBets")
    Observable<List<BetHistoryItem>> getCalculatedBets(@Query("page") int page, @Query("size") int size, @Query("lang") String language);

    /**
     * Unlike the other paths here, this one starts with a slash, so it resolves from the host root
     * rather than from the path of the base URL.
     */
    @GET("/api/History/LoadTransactions")
    Observable<List<PaymentTransaction>> getPaymentTransactions(@Query("kind") String account);
}
