/*
 * Tab view showing a sport's icon and title, tinted with the sport's color when selected and with
 * one regular color otherwise. bind sets the title and its color state list at once, while Glide
 * loads the icon later and then builds a selected/default drawable state list from two copies of
 * it. bind also stores the sport id, which the tabs view reads back to find the sport behind a
 * selected tab.
 */
package pm.tech.sport.topexpress.ui.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.android.synthetic.main.view_top_express_sport_tab.view.*
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.topexpress.R

internal class TopExpressSportTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private companion object {
        val REGULAR_COLOR = R.color.colorPrimary400
    }

    /**
     * Set only in bind; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var sportId: String

    init {
        inflate(this.context, R.layout.view_top_express_sport_tab, this)
    }

    private fun setStateDrawable(drawable: Drawable, @ColorInt sportColorInt: Int) {
        // Each copy is mutated so its color filter stays off the other copy and any drawable
        // sharing the constant state; with no constant state both copies are null.
        val selectedSportDrawable = drawable.constantState?.newDrawable()?.mutate()
        selectedSportDrawable?.colorFilter =
            PorterDuffColorFilter(sportColorInt, PorterDuff.Mode.MULTIPLY)
        // The state list uses the first entry whose states match, so the selected entry must come
        // before the wildcard, or the wildcard would always win.
        val stateList = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), selectedSportDrawable)
        }

        val simpleSportDrawable = drawable.constantState?.newDrawable()?.mutate()
        simpleSportDrawable?.colorFilter =
            PorterDuffColorFilter(resources.getColor(REGULAR_COLOR), PorterDuff.Mode.MULTIPLY)
        stateList.addState(StateSet.WILD_CARD, simpleSportDrawable)

        logo.setImageDrawable(stateList)
    }

    /**
     * ColorStateList also takes the first matching spec, so selected is listed before the
     * wildcard, as in the icon's state list.
     */
    private fun setTextColorStateList(@ColorInt sportColorInt: Int) {
        val stateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), StateSet.WILD_CARD),
            intArrayOf(sportColorInt, resources.getColor(REGULAR_COLOR))
        )
        name.setTextColor(stateList)
    }

    fun bind(sportTabUiModel: SportOverviewUiModel) {
        // The icon's state list is built only in onResourceReady, so until the load ends the logo
        // shows no image from this bind.
        Glide.with(this)
            .load(sportTabUiModel.iconUrl.toUri())
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    setStateDrawable(drawable, sportTabUiModel.tabColorInt)
                }
            })
        name.text = sportTabUiModel.title
        setTextColorStateList(sportTabUiModel.tabColorInt)
        // The tabs view matches this id against its list when a tab is selected.
        sportId = sportTabUiModel.id
    }
}
