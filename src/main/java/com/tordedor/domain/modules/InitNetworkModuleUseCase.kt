/*
 * Registers the network module with a contract whose methods read app state on every call, so
 * token, account number, language and authentication reflect the session at the time of the
 * request, not at init.
 */
package com.tordedor.domain.modules

import android.app.Application
import android.content.Context
import com.tordedor.data.profile.nonauthenticated.UserTokenExpiredProcessor
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.LanguageAppRepository
import javax.inject.Inject
import okhttp3.OkHttpClient
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent

/**
 * Starts the network module (its interceptors, cookies and captcha handling) with what it reads
 * of the app: the session token, the account number and the language.
 */
class InitNetworkModuleUseCase @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val accountManager: AccountManager,
    private val languageAppRepository: LanguageAppRepository,
    private val userTokenExpiredProcessor: UserTokenExpiredProcessor,
    private val context: Context
) {
    operator fun invoke() {
        OkHttpNetworkComponent.init(context.applicationContext as Application, object : NetworkContract {
            // Without a session the token is null and the number an empty string.
            override fun getToken(): String? = accountManager.accountSession?.token

            override fun getNumber(): String = accountManager.accountSession?.number.orEmpty()

            override fun getUserLanguage(): String = languageAppRepository.getAppLanguage()

            // cancelAll cancels every queued and running call of the shared OkHttpClient, not only
            // the module's own calls.
            override fun cancelOkhttp() = okHttpClient.dispatcher.cancelAll()

            override fun sendUserTokenExpired() = userTokenExpiredProcessor.sendEvent()

            override fun isUserAuthenticated(): Boolean = accountManager.isUserAuthenticated
        })
    }
}
