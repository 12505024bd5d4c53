/*
 * Carries a total balance as display text plus a hidden flag.
 */
package com.tordedor.presentation.balance.uimodel

data class TotalBalanceUiModel(
    val sum: String,
    val isHidden: Boolean
)
