/*
 * Holds the formatted balance text, whether to show it, and the onboarding tip for the profile
 * header.
 */
package com.tordedor.presentation.views.profile_header.mapper

import com.tordedor.presentation.profile.uimodels.BalanceTipUiModel

data class BalanceUiModel(
    val userBalance: String,
    val isBalanceVisible: Boolean,
    val balanceTip: BalanceTipUiModel
)
