/*
 * Renders one sport tab as a ConstraintLayout with a logo, a name and a live marker. `bind` sets
 * the name, the text colors and the live marker at once. It also starts an asynchronous Glide load
 * of the icon. When the image arrives, `setStateDrawable` installs it on the logo as a
 * selection-aware drawable. Selected and unselected states differ only in the tint color, so the
 * tab's selected state drives both the icon and the text colors.
 */
package pm.tech.sport.common.ui.line.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tordedor.ui.R
import kotlin.jvm.JvmOverloads
import pm.tech.sport.common.extensions.glideWithSafeContext

class SportTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_sport_tab, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setStateDrawable(drawable: Drawable, @ColorInt sportColorInt: Int) {
        // Each state gets its own mutated copy, so each color filter stays on that copy and does
        // not spill onto the shared loaded drawable or the other state; if the drawable has no
        // constant state, both entries end up null.
        val colorableDrawable = drawable.constantState?.newDrawable()?.mutate()
        colorableDrawable?.colorFilter =
            PorterDuffColorFilter(sportColorInt, PorterDuff.Mode.MULTIPLY)

        val stateDrawable = StateListDrawable()
        stateDrawable.addState(intArrayOf(android.R.attr.state_selected), colorableDrawable)

        val unselectedDrawable = drawable.constantState?.newDrawable()?.mutate()
        unselectedDrawable?.colorFilter = PorterDuffColorFilter(
            resources.getColor(R.color.colorPrimary400), PorterDuff.Mode.MULTIPLY
        )

        // StateListDrawable takes the first matching entry, so the wildcard must follow the
        // selected entry; added first, it would match every time and the selected tint would never
        // show.
        stateDrawable.addState(StateSet.WILD_CARD, unselectedDrawable)
        findViewById<ImageView>(R.id.logo).setImageDrawable(stateDrawable)
    }

    private fun setTextColorStateList(@ColorInt sportColorInt: Int) {
        // Entries are matched in order, so the selected color comes first and the wildcard acts as
        // the fallback for all other states.
        val textColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                StateSet.WILD_CARD
            ),
            intArrayOf(
                sportColorInt,
                resources.getColor(R.color.colorPrimary400)
            )
        )
        findViewById<TextView>(R.id.name).setTextColor(textColor)
    }

    fun bind(sportTabUiModel: SportTabUiModel) {
        // The icon arrives later than the other fields; if no Glide request can be made for this
        // context, the logo is left untouched.
        glideWithSafeContext(context)?.load(sportTabUiModel.iconUrl)
            ?.into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    setStateDrawable(drawable, sportTabUiModel.tabColorInt)
                }
            })

        findViewById<TextView>(R.id.name).text = sportTabUiModel.title
        setTextColorStateList(sportTabUiModel.tabColorInt)
        findViewById<ImageView>(R.id.ivLive).isVisible = sportTabUiModel.hasLiveEvents
    }
}
