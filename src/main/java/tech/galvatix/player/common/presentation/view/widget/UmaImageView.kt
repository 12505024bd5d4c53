/*
 * An image view that the player's theming paints in the skin color through Tintable.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import tech.galvatix.player.common.presentation.view.Tintable

/**
 * Image of the player's controls, painted in the skin color.
 */
open class UmaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Tintable {

    /**
     * SRC_IN keeps the image's shape and alpha but replaces its colors, so any icon takes one flat
     * skin color.
     */
    override fun tint(color: Int) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
