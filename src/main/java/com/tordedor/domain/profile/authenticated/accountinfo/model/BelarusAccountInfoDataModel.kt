/*
 * Account-info variant holding the account, its balances and a re-verification status response,
 * beside the fields the common variant also has.
 */
package com.tordedor.domain.profile.authenticated.accountinfo.model

import com.tordedor.data.profile.authenticated.dto.Balance
import tech.pm.apm.core.common.data.model.AccountInfo
import tech.pm.apm.core.network.entity.ReVerificationStatusResponse

data class BelarusAccountInfoDataModel(
    val accountInfo: AccountInfo,
    val balance: List<Balance>,
    val reVerificationStatusResponse: ReVerificationStatusResponse
) : AccountInfoDataModel()
