/*
 * Account-info variant that adds a `cupisStatus` response to the account and balance fields shared
 * with the other variants.
 */
package com.tordedor.domain.profile.authenticated.accountinfo.model

import com.tordedor.data.profile.authenticated.dto.Balance
import tech.pm.apm.core.common.data.model.AccountInfo
import tech.pm.apm.core.network.entity.CupisStatusResponse

data class CupisAccountInfoDataModel(
    val accountInfo: AccountInfo,
    val balance: List<Balance>,
    val cupisStatus: CupisStatusResponse
) : AccountInfoDataModel()
