/*
 * Shows a free-bet label whose image is tinted with a given color, and hides itself when no color
 * is given.
 */
package pm.tech.sport.history.ui.bets.history.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import pm.tech.sport.bets.R

class FreeBetLabelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.part_free_bet_label, this)
    }

    fun init(colorInt: Int?) {
        visibility = if (colorInt == null) View.GONE else View.VISIBLE

        if (colorInt == null) return

        // MULTIPLY multiplies the image's pixels by the color, so white areas take the color and
        // transparent areas stay transparent.
        findViewById<ImageView>(R.id.imageContainer).setColorFilter(colorInt, PorterDuff.Mode.MULTIPLY)
    }
}
