package com.tordedor.presentation.top.entity

import androidx.annotation.ColorInt

/**
 * цвет заднего фона баннера
 * @param color цвет
 */
data class SingleColorBackground(
    @ColorInt val color: Int
) : SlideBackground()
