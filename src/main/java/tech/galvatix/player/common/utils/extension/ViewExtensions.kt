package tech.galvatix.player.common.utils.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import tech.galvatix.player.common.presentation.view.Tintable

/**
 * Paints the drawable in [color], keeping its shape.
 */
internal fun Drawable.color(@ColorInt color: Int) {
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * Paints a widget in [color]: the text of a text view, the image of an image view, the drawables of
 * a progress bar, and the background of any other view.
 */
internal fun View.tint(@ColorInt color: Int) {
    when (this) {
        is Tintable -> tint(color)
        is TextView -> setTextColor(color)
        is ImageView -> setColorFilter(color, PorterDuff.Mode.SRC_IN)
        is ProgressBar -> {
            indeterminateDrawable?.color(color)
            progressDrawable?.color(color)
        }
        else -> background?.color(color)
    }
}
