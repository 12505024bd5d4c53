/*
 * Plain balance row; infoUiModel stays null unless explanatory text is supplied.
 */
package com.tordedor.presentation.balance.uimodel

data class BalanceItemUiModel(
    val title: String,
    val sum: String,
    val infoUiModel: BalanceInfoUiModel? = null
) : BalanceUiModel()
