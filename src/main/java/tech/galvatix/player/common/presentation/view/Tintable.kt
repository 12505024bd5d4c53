package tech.galvatix.player.common.presentation.view

import androidx.annotation.ColorInt

/**
 * A view that can be painted in the player's skin color.
 */
interface Tintable {
    fun tint(@ColorInt color: Int)
}
