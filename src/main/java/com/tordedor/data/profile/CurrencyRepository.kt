/*
 * Supplies the currency list from remote config and the current user's currency, falling back to
 * the build's default currency id.
 */
package com.tordedor.data.profile

import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.common.Currencies
import com.tordedor.domain.profile.AccountManager
import com.tordedor.pmcommon.integration.Currency
import javax.inject.Inject

class CurrencyRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val buildConfigRepository: BuildConfigRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val currencyMapper: CurrencyMapper
) {

    fun getCurrencies(): Currencies {
        return currencyMapper.map(remoteConfigRepository.getConfig().currencies)
    }

    @Deprecated("Use GetCurrencyUseCase instead")
    fun getCurrency(): Currency = if (accountManager.isUserAuthenticated) {
        accountManager.accountSession?.currency?.id
            ?.let { id -> Currency.fromId(id) }
            ?: Currency.fromId(buildConfigRepository.defaultCurrencyId)
            ?: throw RuntimeException()
    } else {
        // Signed-out users get the build default, or RuntimeException when its id is unknown.
        Currency.fromId(buildConfigRepository.defaultCurrencyId) ?: throw RuntimeException()
    }

}
