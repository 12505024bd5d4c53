/*
 * Mapper result, made of a total header and an ordered list of balance rows.
 */
package com.tordedor.presentation.balance.uimodel

data class DetailedBalanceUiModel(
    val totalBalanceUiModel: TotalBalanceUiModel,
    val detailedList: List<BalanceUiModel>
)
