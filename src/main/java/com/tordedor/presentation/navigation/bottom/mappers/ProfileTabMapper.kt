/*
 * Builds the profile tab's bottom button model from profile info and currency: a label that
 * depends on whether the balance is visible and on its sign, a warning badge flag, and an icon
 * chosen by VIP or golden status.
 */
package com.tordedor.presentation.navigation.bottom.mappers

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.bottom.ProfileTabInfo
import com.tordedor.pmcommon.integration.CurrencyData
import com.tordedor.utils.StringUtils
import com.tordedor.views.bottomnavigation.BottomButtonUiModel
import javax.inject.Inject

class ProfileTabMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    remoteConfigRepository: RemoteConfigRepository
) {

    fun map(profileTabInfo: ProfileTabInfo, currency: CurrencyData): BottomButtonUiModel {
        // A hidden balance takes priority over any balance value, and a negative balance such as
        // -5.0 falls back to the plain profile label.
        val errorMessage = if (!profileTabInfo.isBalanceVisible) {
            resourcesRepository.getString(R.string.hidden_balance)
        } else if (profileTabInfo.balance < 0.0) {
            resourcesRepository.getString(R.string.profile)
        } else {
            // Any failure while formatting the amount with the currency name also falls back to
            // the profile label.
            try {
                String.format(
                        resourcesRepository.getString(R.string.money_placeholder),
                        StringUtils.formatMoneyValue(profileTabInfo.balance),
                        currency.name)
            } catch (e: Throwable) {
                resourcesRepository.getString(R.string.profile)
            }
        }

        // A non-null VIP icon id wins over both the golden and the regular selector.
        val accountIconRes = profileTabInfo.vipIconRes.id ?: if (profileTabInfo.isGoldenStatus) {
            R.drawable.bottom_golden_account_icon_selector
        } else {
            R.drawable.bottom_account_icon_selector
        }

        return BottomButtonUiModel(
            errorMessage,
            profileTabInfo.isProfileWarningVisible,
            "!",
            accountIconRes
        )
    }
}
