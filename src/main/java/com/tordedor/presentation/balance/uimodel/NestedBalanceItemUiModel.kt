/*
 * Child row shown beneath an expanded row, with a title and a formatted sum.
 */
package com.tordedor.presentation.balance.uimodel

data class NestedBalanceItemUiModel(
    val title: String,
    val sum: String
) : BalanceUiModel()
