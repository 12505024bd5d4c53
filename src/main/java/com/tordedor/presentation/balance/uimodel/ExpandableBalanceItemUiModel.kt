/*
 * Collapsible balance row. The mapper sets expandIcon to an up arrow when isExpanded is true and a
 * down arrow otherwise.
 */
package com.tordedor.presentation.balance.uimodel

import androidx.annotation.DrawableRes

data class ExpandableBalanceItemUiModel(
    val field: BalanceExpandableFieldEnum,
    val title: String,
    val sum: String,
    @DrawableRes val expandIcon: Int,
    val infoUiModel: BalanceInfoUiModel,
    val isExpanded: Boolean
) : BalanceUiModel()
