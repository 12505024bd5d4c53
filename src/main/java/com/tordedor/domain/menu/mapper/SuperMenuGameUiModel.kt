/*
 * Icon resource id plus already-resolved title text shown for one game.
 */
package com.tordedor.domain.menu.mapper

import androidx.annotation.DrawableRes

data class SuperMenuGameUiModel(
        @DrawableRes val iconRes: Int,
        val title: String
)
