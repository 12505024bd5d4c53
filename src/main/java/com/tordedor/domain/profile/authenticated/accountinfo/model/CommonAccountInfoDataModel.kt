/*
 * Account-info variant with only the account and its balances, the two fields every variant here
 * holds.
 */
package com.tordedor.domain.profile.authenticated.accountinfo.model

import com.tordedor.data.profile.authenticated.dto.Balance
import tech.pm.apm.core.common.data.model.AccountInfo

data class CommonAccountInfoDataModel(
    val accountInfo: AccountInfo,
    val balance: List<Balance>
) : AccountInfoDataModel()
