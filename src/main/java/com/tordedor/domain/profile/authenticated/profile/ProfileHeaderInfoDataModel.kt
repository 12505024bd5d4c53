/*
 * Holds optional account info and a currency string as input for header mapping.
 */
package com.tordedor.domain.profile.authenticated.profile

import tech.pm.apm.core.common.data.model.AccountInfo

data class ProfileHeaderInfoDataModel(
    val accountInfo: AccountInfo?,
    val currencyString: String
)
