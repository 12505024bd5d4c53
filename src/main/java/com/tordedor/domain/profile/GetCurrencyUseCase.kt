/*
 * Resolves the currency for display. A guest gets the build default id looked up in the
 * repository, or else a CurrencyData built from the build default. A signed-in user gets the
 * session currency, falling back to the same defaults.
 */
package com.tordedor.domain.profile

import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.profile.CurrencyRepository
import com.tordedor.pmcommon.integration.CurrencyData
import javax.inject.Inject

class GetCurrencyUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val buildConfigRepository: BuildConfigRepository,
    private val currencyRepository: CurrencyRepository
) {
    operator fun invoke(): CurrencyData {
        val featureAppCurrencies = currencyRepository.getCurrencies()
        return if (!accountManager.isUserAuthenticated) {
            featureAppCurrencies.fromId(buildConfigRepository.defaultCurrencyId)
                ?: buildConfigRepository.defaultCurrency.let {
                    CurrencyData(it.id, it.isoCode, it.name)
                }
        } else {
            accountManager.accountSession?.currency?.let {
                // The session currency name is tried as an ISO code first, then its id, then the
                // default id. If all three miss, it throws.
                it.name?.let { name -> featureAppCurrencies.fromIsoCode(name) }
                    ?: featureAppCurrencies.fromId(it.id)
                    ?: featureAppCurrencies.fromId(buildConfigRepository.defaultCurrencyId)
                    ?: throw RuntimeException("Currency isn't available")
            } ?: featureAppCurrencies.fromId(buildConfigRepository.defaultCurrencyId)
                ?: buildConfigRepository.defaultCurrency.let {
                    CurrencyData(it.id, it.isoCode, it.name)
                }
        }
    }
}
