package com.tordedor.domain.balance.model

import com.tordedor.presentation.balance.adapter.ExpandBalanceEvent
import tech.pm.ams.vip.domain.VipUser
import tech.pm.ams.vip.domain.ports.PortOptional
import tech.pm.apm.core.common.data.model.AccountInfo

/**
 * What the balance screen shows: the account's sums (null while none are loaded), the currency
 * text, the row the user expanded and the VIP user's bonuses (an empty value for a non-VIP user).
 */
data class BalanceDataModel(
    val accountInfo: AccountInfo?,
    val currency: String,
    val expandBalanceEvent: ExpandBalanceEvent,
    val vipDataModel: PortOptional<VipUser?>
)
