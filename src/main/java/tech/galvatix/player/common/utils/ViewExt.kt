/*
 * Adds View helpers that change visibility only when needed, either at once or by an alpha fade,
 * plus pixel-size lookups of dimension resources. On end or cancel the fade leaves a hidden view
 * at alpha 0 and GONE, and a shown one at alpha 1.
 */
package tech.galvatix.player.common.utils

import android.animation.Animator
import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/**
 * INVISIBLE also counts as hidden, so both states become VISIBLE, while hideWithCheck acts only on
 * VISIBLE and always uses GONE.
 */
internal fun View.showWithCheck() = if (visibility == View.GONE || visibility == View.INVISIBLE) {
    visibility = View.VISIBLE
} else {
    Unit
}

internal fun View.hideWithCheck() = if (visibility == View.VISIBLE) {
    visibility = View.GONE
} else {
    Unit
}

internal fun View.showWithAlpha() = setVisibleWithAlpha(this, true)

internal fun View.hideWithAlpha() = setVisibleWithAlpha(this, false)

private fun setVisibleWithAlpha(view: View, visible: Boolean) {
    val targetAlpha = if (visible) 1f else 0f
    // alpha values are compared exactly, so a fade stopped midway still counts as a change
    if (view.alpha != targetAlpha) {
        view.animate()
            .alpha(targetAlpha)
            .setListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.alpha = if (visible) 0f else 1f
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    view.alpha = targetAlpha
                    if (!visible) {
                        view.visibility = View.GONE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.alpha = targetAlpha
                    if (!visible) {
                        view.visibility = View.GONE
                    }
                }
            })
    }
}

/**
 * getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for any nonzero
 * size.
 */
internal fun Context.getDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

internal fun View.getDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
