package com.tordedor.presentation.profile.uimodels

/**
 * Balance tip carrying display text; data class gives value-based equality.
 */
data class TextBalanceTipUiModel(val text: String) : BalanceTipUiModel()
