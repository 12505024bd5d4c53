/*
 * Retrofit contract for sign-up, login and fetching registration data, where each call returns an
 * Observable that emits the converted JSON response.
 */
package com.renbelor.data.net.service;

import com.renbelor.mvp.model.account.AuthCredentials;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AuthService {
    /**
     * Paths without a leading slash resolve against the path of the base URL.
     */
    @POST("api/User/RegisterUserShort")
    Observable<Authentication> signup(@Body RegistrationRequest registerRequest);

    @POST("api/login")
    Observable<Authentication> login(@Body AuthCredentials authCredentials);

    /**
     * The language is sent as the selectedLanguage query parameter, for example
     * ?selectedLanguage=en.
     */
    @GET("api/User/GetRegistrationData")
    Observable<RegistrationData> getRegistrationData(@Query("selectedLanguage") String selectedLanguage);
}
