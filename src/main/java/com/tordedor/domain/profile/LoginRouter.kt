/*
 * Chooses the login endpoint. Cross-login support sends credentials to the core routing login,
 * otherwise to the plain login. Both attach the advertising JSON, fetched per request, and return
 * the Authentication as a Single.
 */
package com.tordedor.domain.profile

import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.profile.nonauthenticated.AuthService
import io.reactivex.Single
import javax.inject.Inject
import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.auth.common.data.Authentication

class LoginRouter @Inject constructor(
    private val authService: AuthService,
    private val advertisingRepository: AdvertisingRepository,
    private val configRepository: ConfigRepository
) {
    fun routeLoginRequest(authCredentials: AuthCredentials): Single<Authentication> {

        return if (configRepository.isCrossLoginSupported) {
            authService.coreRoutingLogin(
                advertisingHeader = advertisingRepository.getAdvertisingJson(),
                credentials = authCredentials
            )
        } else {
            authService.login(
                advertisingHeader = advertisingRepository.getAdvertisingJson(),
                credentials = authCredentials
            )
        }
    }
}
