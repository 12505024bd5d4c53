/*
 * Fetches the user's loot-box count for the configured gems campaign. It builds a login request
 * from account, brand and language data, logs in, and prefixes the returned token. It then queries
 * the count with that token and the user id. Any failure in that chain resolves to an empty model
 * rather than an error.
 */
package com.tordedor.data.gems

import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.gems.dto.GemsLoginRequest
import com.tordedor.data.gems.dto.GemsLoginResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.LanguageAppRepository

import io.reactivex.Single

import javax.inject.Inject

class GemsPromoRepository @Inject constructor(
    private val service: GemsPromoService,
    private val languageAppRepository: LanguageAppRepository,
    private val schedulersProvider: SchedulersProvider,
    private val accountManager: AccountManager,
    private val configRepository: ConfigRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun getGemsPromo(): Single<GemsPromoDataModel> {
        // A missing account gives user number 0, and a missing currency gives an empty string.
        val userNumber = accountManager.accountInfo?.number?.toLong() ?: 0L
        val partnerId = configRepository.getBrand().textUpperCase
        val language = languageAppRepository.getAppLanguage()
        val currency = accountManager.accountInfo?.currency?.name.orEmpty()
        val loginRequest = GemsLoginRequest(
            userNumber,
            partnerId,
            language,
            currency,
        )
        val config = remoteConfigRepository.getConfig()
        // Without a configured campaign id, a model with a null count is returned at once and no
        // request is made.
        val campaignId = config.topWidgetSettings.gemsPromoSettings.campaignId ?: return Single.just(GemsPromoDataModel())
        return service.loginToGems(loginRequest)
            .map { it }
            .map { response: GemsLoginResponse ->
                GemsLoginResponseDataModel(
                    token = constructToken(response.token.orEmpty()),
                    userId = response.id.toString()
                )
            }
            .flatMap { loginModel ->
                service.getLootBoxesCount(
                    token = loginModel.token,
                    userId = loginModel.userId,
                    campaignId = campaignId
                )
            }
            .map { GemsPromoDataModel(lootBoxesCount = it.lootBoxesCount) }
            .onErrorReturn { GemsPromoDataModel() }
            .subscribeOn(schedulersProvider.io)
    }

    /**
     * Joins prefix and token with one space, so token abc becomes Bearer abc.
     */
    private fun constructToken(token: String) =
        "$TOKEN_PREFIX $token"

    companion object {
        private const val TOKEN_PREFIX = "Bearer"
    }
}
