/*
 * Decides from an event bundle whether an age badge should appear, then draws it.
 * parseRestrictionData reads the content and its additional params and sets restrictionText,
 * restrictionShowTime and isAdultRestriction. It sets hasRestriction true only when every needed
 * value is present. show then inflates the layout from those fields, so it relies on an earlier
 * parse.
 */
package tech.galvatix.player.components.age

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import tech.galvatix.player.R
import tech.galvatix.player.components.restriction.AbstractRestrictionComponent
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

/** @suppress */
internal abstract class AbstractAgeRestrictionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractRestrictionComponent(context, attrs, defStyle) {

    /**
     * Drives the highlight view's visibility in show.
     */
    private var isAdultRestriction = false

    override fun parseRestrictionData(data: EventBundle?) {
        // Reset first so that every early return below leaves no restriction.
        hasRestriction = false
        // 1: content object, 15: additional content params
        val currentContent = data?.get(1) as? Content ?: return
        // Live content never gets an age restriction.
        if (currentContent.isLive) return
        (data.get(15) as? UmaAdditionalContentParams)
            ?.let {
                if (it.showAgeRestriction) {
                    restrictionText = it.ageRestriction?.takeIf { type ->
                        when (type) {
                            "0+", "6+", "12+", "16+", "18+" -> true
                            else -> false
                        }
                    } ?: return@parseRestrictionData
                    isAdultRestriction = (it.ageRestriction ?: return@parseRestrictionData) == "18+"
                    // Seconds become milliseconds, e.g. 5 gives 5000; a missing time aborts with
                    // no restriction.
                    restrictionShowTime = (it.showAgeRestrictionTime?.toLong()
                        ?: return@parseRestrictionData) * 1000
                    hasRestriction = true
                }
            } ?: run {
            // Reached only when the bundle lacks additional params; params with showAgeRestriction
            // false still skip this fallback.
            val ageFromContentParams = currentContent.ageRestriction ?: return
            restrictionText = ageFromContentParams.type.takeIf { type ->
                when (type) {
                    "0+", "6+", "12+", "16+", "18+" -> true
                    else -> false
                }
            } ?: return@parseRestrictionData
            isAdultRestriction = ageFromContentParams.type == "18+"
            restrictionShowTime = ageFromContentParams.timeSec * 1000L
            hasRestriction = true
        }
    }

    override fun show() {
        removeAllViews()
        visibility = View.VISIBLE
        alpha = 1.0f
        // The subclass's current layout is read here, so it replaces any earlier inflated one.
        inflate(context, layout, this)
        findViewById<TextView?>(R.id.uma_age_text)?.text = restrictionText
        findViewById<View?>(R.id.uma_age_highlight)?.isVisible = isAdultRestriction
    }

}
