/*
 * Retrofit declaration of the user endpoints for logout, balances, account info, and enabling and
 * disabling two-factor authentication. Each call returns an RxJava type, so no request is sent
 * until it is subscribed.
 */
package com.tordedor.data.profile.authenticated

import com.tordedor.data.profile.authenticated.dto.Balance
import com.tordedor.data.profile.authenticated.dto.TwoFAEnableRequest
import com.tordedor.data.profile.authenticated.dto.TwoFAEnableResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tech.pm.apm.core.common.data.model.AccountInfo

interface UserService {

    @GET("/api/Login/Logout")
    fun logout(): Completable

    @GET("/api/User/GetBalances")
    fun getBalances(): Single<List<@JvmSuppressWildcards Balance>>

    @GET("/api/v3/user/getAccountInfo")
    fun getAccountInfo(): Single<AccountInfo>

    @POST("/api/user/two-factor-auth/enable")
    fun enable2FA(@Body request: TwoFAEnableRequest): Single<TwoFAEnableResponse>

    @POST("/api/user/two-factor-auth/disable")
    fun disable2FA(): Single<TwoFAEnableResponse>
}
