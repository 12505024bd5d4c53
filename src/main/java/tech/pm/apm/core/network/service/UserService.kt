/*
 * Retrofit endpoints for the current user's account info, balances and logout; logout returns no
 * body and reports failure only by throwing.
 */
package tech.pm.apm.core.network.service

import retrofit2.http.GET
import tech.pm.apm.core.common.data.model.AccountInfo
import tech.pm.apm.core.network.entity.BalanceEntity

interface UserService {
    @GET("/api/v2/user/getAccountInfo")
    suspend fun getAccountInfo(): AccountInfo

    @GET("/api/User/GetBalances")
    suspend fun getBalances(): List<BalanceEntity>

    @GET("/api/Login/Logout")
    suspend fun logout()
}
