/*
 * Fetches account info; the path is written out in full and resolves from the host root.
 */
package com.renbelor.data.net.service;

import com.renbelor.mvp.model.account.AccountInfoV2;

import retrofit2.http.GET;

import rx.Observable;

public interface UserService {
    String API_URL = "/api/User/";

    @GET("/api/User/GetAccountInfo")
    Observable<AccountInfoV2> getAccountInfo();
}
