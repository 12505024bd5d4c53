package com.tordedor.presentation.profile.uimodels

/**
 * Single shared instance for the case with no balance tip text.
 */
object NoBalanceTipUiModel : BalanceTipUiModel()
