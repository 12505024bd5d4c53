/*
 * A tournament name, with its background and text colors given as color resource ids.
 */
package com.tordedor.presentation.top.entity

import androidx.annotation.ColorRes

data class EventTournamentUiModel(
    val name: String,
    @ColorRes val backgroundColorId: Int,
    @ColorRes val textColorId: Int
)
