/*
 * Response<Void> exposes the status code and headers while discarding the body.
 */
package com.renbelor.data.net.service;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

public interface UatWebSocketService {
    @GET("/ws/begin-session")
    Observable<Response<Void>> getCookie();
}
