/*
 * Pairs an optional balance UI model with a profile UI state for the profile header.
 */
package com.tordedor.domain.profile.authenticated.profile

import com.tordedor.presentation.profile.ProfileUiStateEnum
import com.tordedor.presentation.views.profile_header.mapper.BalanceUiModel

data class ProfileHeaderInfo(
    val balance: BalanceUiModel?,
    val profileUiStateEnum: ProfileUiStateEnum
)
