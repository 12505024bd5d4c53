/*
 * Holds the explanatory text shown alongside a balance row.
 */
package com.tordedor.presentation.balance.uimodel

data class BalanceInfoUiModel(
    val info: String
)
