/*
 * Builds the profile header's balance model from header data and two stored preference flags. If
 * there is no account info it returns null. Otherwise it adds the balance parts, fills a string
 * resource with the formatted amount and the currency, and reads the visibility flag from shared
 * preferences. The onboarding tip text appears only while the tip-shown preference is false.
 */
package com.tordedor.presentation.views.profile_header.mapper

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.profile.authenticated.profile.ProfileHeaderInfoDataModel
import com.tordedor.presentation.profile.uimodels.BalanceTipUiModel
import com.tordedor.presentation.profile.uimodels.NoBalanceTipUiModel
import com.tordedor.presentation.profile.uimodels.TextBalanceTipUiModel
import com.tordedor.utils.StringUtils

import javax.inject.Inject

class ProfileHeaderBalanceMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {

    fun map(profileHeaderInfoDataModel: ProfileHeaderInfoDataModel):
        BalanceUiModel? {
        // With no account info there is no balance to show, so callers must handle a null model.
        val accountInfo = profileHeaderInfoDataModel.accountInfo ?: return null
        // Total balance: main sum plus locked and bonus balances, missing parts count as zero
        val balance = (accountInfo.restOfSum ?: 0.0) +
            (accountInfo.evaLockedBalance ?: 0.0) +
            (accountInfo.evaBonusBalance ?: 0.0)
        // The placeholder takes the formatted amount first and the currency second. For example,
        // parts of 10.5, null and 2.0 give a total of 12.5, which is formatted before the currency
        // string is added.
        val balanceFull =
            resourcesRepository.getString(R.string.money_placeholder).format(
                StringUtils.formatMoneyValue(balance),
                profileHeaderInfoDataModel.currencyString
            )
        // The preferences are read on each map call, so a changed flag only takes effect the next
        // time the mapper runs.
        val balanceVisibility = sharedPreferencesRepository.balanceVisible
        val balanceTip: BalanceTipUiModel =
            if (!sharedPreferencesRepository.balanceOnBoardingTipShowed) {
                TextBalanceTipUiModel(resourcesRepository.getString(R.string.on_boarding_common_balance))
            } else {
                NoBalanceTipUiModel
            }
        return BalanceUiModel(
            userBalance = balanceFull,
            isBalanceVisible = balanceVisibility,
            balanceTip = balanceTip
        )
    }

    companion object
}
