/*
 * Decides from an event bundle whether a non-live video carries a smoking notice, and renders that
 * notice into a freshly inflated layout. parseRestrictionData fills the inherited restrictionText,
 * restrictionShowTime and hasRestriction fields. show() later writes restrictionText into the
 * layout's TextView.
 */
package tech.galvatix.player.components.smoking

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import tech.galvatix.player.R
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.restriction.AbstractRestrictionComponent
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

internal abstract class AbstractSmokingRestrictionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val eventManager: EventManager? = null,
) : AbstractRestrictionComponent(context, attrs, defStyleAttr) {

    override fun parseRestrictionData(data: EventBundle?) {
        // Cleared first so that every early return below leaves the restriction disarmed.
        hasRestriction = false
        val content = data?.get(1) as? Content ?: return
        if (content.isLive) {
            return
        }

        val umaParams: UmaAdditionalContentParams = data.get(15) as? UmaAdditionalContentParams ?: return
        if (!umaParams.showSmokingRestriction) return
        val text = umaParams.smokingRestriction
        if (!text.isNullOrEmpty()) {
            restrictionText = umaParams.smokingRestriction
            // Seconds become milliseconds, so 5 gives 5000. A null time returns here with
            // hasRestriction still false and no event sent, although restrictionText is already
            // assigned.
            restrictionShowTime = umaParams.showSmokingRestrictionTime?.let { it * 1000L } ?: return
            hasRestriction = true
            // VIDEO_CONTAINS_SMOKING_RESTRICTION is sent only once the restriction is armed.
            eventManager?.notify(UmaPlayerEvents.VIDEO_CONTAINS_SMOKING_RESTRICTION)
        }
    }

    override fun show() {
        // Old children are removed before inflating, so repeated calls do not stack layouts. The
        // layout id comes from the subclass.
        removeAllViews()
        inflate(context, layout, this)
        visibility = VISIBLE
        alpha = 1f
        findViewById<TextView>(R.id.uma_smoking_text)?.text = restrictionText
    }
}
