package com.tordedor.presentation.top.entity

import androidx.annotation.ColorInt

/**
 * Двухцветный градиент
 */
data class GradientBackground(
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int
) : SlideBackground()
