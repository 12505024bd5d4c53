/*
 * Turns the raw sign-up field map into the request shape for the given form version. It edits the
 * caller's map in place and returns that same map. For V1 it swaps the chosen currency code for a
 * currency id from CurrencyRepository. For both versions it either replaces the NN_BONUS flag with
 * a bonus value from GetNnBonusUseCase or drops that key.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.mappers

import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.profile.CurrencyRepository
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.domain.appsflyer.GetNnBonusUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByEmailWithBonus
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhoneWithBonus
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import javax.inject.Inject

class RegisterRequestFieldMapper @Inject constructor(
    private val currencyRepository: CurrencyRepository,
    private val buildConfigRepository: BuildConfigRepository,
    private val nnBonusUseCase: GetNnBonusUseCase
) {

    /**
     * Returns null when no currency's isoCode equals the DEFAULT_CURRENCY entry, including when
     * that key is absent. Example: if ids 1 and 2 both match and the build default is 2, the
     * result is "2"; if the build default is 3, the result is "1".
     */
    fun getSignUpCurrencyId(requestMap: HashMap<FormItemName, Any>): String? {
        val currencyCode = requestMap[FormItemName.DEFAULT_CURRENCY]
        val currencies = currencyRepository.getCurrencies().currencies
        val filterByIsoCode = currencies.filter { it.isoCode == currencyCode }
        val defaultCurrencyId = buildConfigRepository.defaultCurrencyId
        // Prefer the build's default currency among matches, otherwise take the first match
        val filterByCurrencyId =
            filterByIsoCode.firstOrNull { it.id == defaultCurrencyId }
                ?: filterByIsoCode.firstOrNull()

        return filterByCurrencyId?.id?.toString()
    }

    fun map(
        formApiVersion: FormApiVersion,
        requestMap: HashMap<FormItemName, Any>
    ): HashMap<FormItemName, Any> {
        when (formApiVersion) {
            is FormApiVersion.V1 -> {
                // If no id resolves, DEFAULT_CURRENCY stays in the map and no CURRENCY_ID is
                // added.
                val currencyId = getSignUpCurrencyId(requestMap)
                if (currencyId != null) {
                    requestMap.remove(FormItemName.DEFAULT_CURRENCY)
                    requestMap[FormItemName.CURRENCY_ID] = currencyId
                }

                // Only the two with-bonus form types carry a bonus code; any other V1 form yields
                // null, so NN_BONUS is dropped below.
                val bonusCode = formApiVersion.regForm.run {
                    when (this) {
                        is ShortRegByEmailWithBonus -> nnBonus.nnBonusValue
                        is ShortRegByPhoneWithBonus -> nnBonus.nnBonusValue
                        else -> null
                    }
                }

                // NN_BONUS must be absent or a Boolean, because any other value fails the cast.
                // After this branch the key holds the bonus value instead of the flag.
                if ((requestMap[FormItemName.NN_BONUS] as Boolean?) == true && bonusCode != null) {
                    requestMap[FormItemName.IS_BONUS_ACTIVATED] = true
                    requestMap[FormItemName.NN_BONUS] = nnBonusUseCase(bonusCode).nnBonusValue
                } else {
                    requestMap.remove(FormItemName.NN_BONUS)
                }
            }
            is FormApiVersion.V2 -> {
                // Unlike V1, V2 always has a bonus code and never sets IS_BONUS_ACTIVATED.
                if ((requestMap[FormItemName.NN_BONUS] as Boolean?) == true) {
                    val bonusCode = formApiVersion.nnBonus.nnBonusValue
                    requestMap[FormItemName.NN_BONUS] = nnBonusUseCase(bonusCode).nnBonusValue
                } else {
                    requestMap.remove(FormItemName.NN_BONUS)
                }
            }
        }

        return requestMap
    }
}
