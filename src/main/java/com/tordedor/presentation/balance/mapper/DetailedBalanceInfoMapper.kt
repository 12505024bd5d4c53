/*
 * Turns a BalanceDataModel into a DetailedBalanceUiModel, which holds a formatted total and an
 * ordered list of rows separated by dividers. map reads the account info, the balance visibility
 * preference and the expand event, and sends every amount through formatBalanceValue. When the
 * balance is hidden, formatBalanceValue returns a placeholder instead of the amount. The
 * expandable row is built only when locked plus bonus is non-zero, and its two nested rows appear
 * only while that row is expanded.
 */
package com.tordedor.presentation.balance.mapper

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.balance.model.BalanceDataModel
import com.tordedor.presentation.balance.uimodel.BalanceDividerUiModel
import com.tordedor.presentation.balance.uimodel.BalanceExpandableFieldEnum
import com.tordedor.presentation.balance.uimodel.BalanceInfoUiModel
import com.tordedor.presentation.balance.uimodel.BalanceItemUiModel
import com.tordedor.presentation.balance.uimodel.BalanceUiModel
import com.tordedor.presentation.balance.uimodel.DetailedBalanceUiModel
import com.tordedor.presentation.balance.uimodel.ExpandableBalanceItemUiModel
import com.tordedor.presentation.balance.uimodel.NestedBalanceItemUiModel
import com.tordedor.presentation.balance.uimodel.TotalBalanceUiModel
import com.tordedor.utils.StringUtils
import javax.inject.Inject

class DetailedBalanceInfoMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {

    fun map(balanceDataModel: BalanceDataModel): DetailedBalanceUiModel {
        // A null accountInfo throws IllegalArgumentException, so callers must handle a failed map.
        val accountInfo = requireNotNull(balanceDataModel.accountInfo) { "Balance unavailable: accountInfo is null" }
        // Null parts count as zero for the total and for the check at the expandable row. The rows
        // below still pass the raw nullable values to the formatter.
        val restOfSum = accountInfo.restOfSum ?: 0.0
        val evaLocked = accountInfo.evaLockedBalance ?: 0.0
        val evaBonus = accountInfo.evaBonusBalance ?: 0.0
        val currency = balanceDataModel.currency

        // The preference is read once per call, so every string in one result agrees on being
        // hidden or shown.
        val balanceIsHidden = !sharedPreferencesRepository.balanceVisible

        // Example: restOfSum 100.0, evaLocked null and evaBonus 5.0 give a total of 105.0.
        val totalBalance = formatBalanceValue(restOfSum + evaLocked + evaBonus, currency, balanceIsHidden)
        val totalBalanceUiModel = TotalBalanceUiModel(totalBalance, balanceIsHidden)

        val detailedList = mutableListOf<BalanceUiModel>().apply {
            add(
                BalanceItemUiModel(
                    title = resourcesRepository.getString(R.string.pending_bets_title),
                    sum = formatBalanceValue(accountInfo.restOfNCalc, currency, balanceIsHidden)
                )
            )
            add(BalanceDividerUiModel)
            add(
                BalanceItemUiModel(
                    title = resourcesRepository.getString(R.string.withdrawal_balance_title),
                    sum = formatBalanceValue(accountInfo.restOfNPay, currency, balanceIsHidden)
                )
            )
            add(BalanceDividerUiModel)
            // This is an exact floating-point compare. Locked 3.0 and bonus -3.0 sum to 0.0, so
            // the whole group and its divider are skipped.
            if (evaLocked + evaBonus != 0.0) {
                val expandBalanceEvent = balanceDataModel.expandBalanceEvent
                // The row counts as expanded only when the event is expanded and targets EVA. An
                // expanded event for any other field leaves it collapsed.
                val isExpanded = expandBalanceEvent.isExpanded && expandBalanceEvent.field == BalanceExpandableFieldEnum.EVA
                val expandIcon = if (isExpanded) {
                    R.drawable.ic_arrow_up
                } else {
                    R.drawable.ic_arrow_down
                }
                add(
                    ExpandableBalanceItemUiModel(
                        field = BalanceExpandableFieldEnum.EVA,
                        title = resourcesRepository.getString(R.string.title_slot_balance),
                        sum = formatBalanceValue(evaLocked + evaBonus, currency, balanceIsHidden),
                        expandIcon = expandIcon,
                        infoUiModel = BalanceInfoUiModel(
                            info = resourcesRepository.getString(R.string.description_slot_balance)
                        ),
                        isExpanded = isExpanded
                    )
                )
                // The nested rows are inserted right after their parent and before the group's
                // divider, so they sit between the two.
                if (isExpanded) {
                    add(
                        NestedBalanceItemUiModel(
                            title = resourcesRepository.getString(R.string.title_reserved_balance),
                            sum = formatBalanceValue(accountInfo.evaLockedBalance, currency, balanceIsHidden)
                        )
                    )
                    add(
                        NestedBalanceItemUiModel(
                            title = resourcesRepository.getString(R.string.title_bonus_balance),
                            sum = formatBalanceValue(accountInfo.evaBonusBalance, currency, balanceIsHidden)
                        )
                    )
                }
                add(BalanceDividerUiModel)
            }
            add(
                BalanceItemUiModel(
                    title = resourcesRepository.getString(R.string.title_user_balance),
                    sum = formatBalanceValue(accountInfo.restOfSum, currency, balanceIsHidden)
                )
            )
            // VIP rows are appended only when the VIP value is present. Each one adds its own
            // leading divider, so the list never ends with a divider.
            balanceDataModel.vipDataModel.value?.run {
                bonusHistory?.let { value ->
                    add(BalanceDividerUiModel)
                    add(
                        BalanceItemUiModel(
                            title = resourcesRepository.getString(R.string.bonus_history_title),
                            sum = formatBalanceValue(value.toDouble(), currency, balanceIsHidden),
                            infoUiModel = BalanceInfoUiModel(
                                info = resourcesRepository.getString(R.string.bonus_history_info)
                            )
                        )
                    )
                }
                currentBonus?.let { value ->
                    add(BalanceDividerUiModel)
                    add(
                        BalanceItemUiModel(
                            title = resourcesRepository.getString(R.string.current_bonus_title),
                            sum = formatBalanceValue(value.toDouble(), currency, balanceIsHidden)
                        )
                    )
                }
            }
        }

        return DetailedBalanceUiModel(
            totalBalanceUiModel = totalBalanceUiModel,
            detailedList = detailedList
        )
    }

    /**
     * When hidden, the same placeholder is returned whatever the sum is. Otherwise
     * money_placeholder is used as a format string, filled with the formatted amount and then the
     * currency. A null sum is passed to StringUtils.formatMoneyValue as it is.
     */
    private fun formatBalanceValue(sum: Double?, currency: String, balanceIsHidden: Boolean): String {
        return if (balanceIsHidden) {
            resourcesRepository.getString(R.string.hidden_balance)
        } else {
            String.format(
                resourcesRepository.getString(R.string.money_placeholder),
                StringUtils.formatMoneyValue(sum),
                currency
            )
        }
    }
}
