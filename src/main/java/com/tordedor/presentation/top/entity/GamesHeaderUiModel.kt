package com.tordedor.presentation.top.entity

import androidx.annotation.DrawableRes

/**
 * Данные обёртки над списками игр
 */
data
class GamesHeaderUiModel(
    @DrawableRes val iconRes: Int,
    val iconColor: Int,
    val title: String
)
