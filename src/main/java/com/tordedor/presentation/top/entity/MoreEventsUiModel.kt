package com.tordedor.presentation.top.entity

import android.graphics.drawable.GradientDrawable

/**
 * Представление данных для заглушки "Ещё"  при отображении топовых событий
 */
data
/**
 * GradientDrawable keeps reference equality, so copies with equal-looking drawables compare
 * unequal.
 */
class MoreEventsUiModel(
        val sportId: String,
        val colorInt: Int,
        val iconUrl: String,
        val backgroundDrawable: GradientDrawable,
        val analyticsModel: MoreEventsAnalyticsModel
)
