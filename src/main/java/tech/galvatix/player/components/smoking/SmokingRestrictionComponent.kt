/*
 * Concrete smoking notice that picks a fullscreen or regular layout from isFullscreenMode. It adds
 * FULLSCREEN_ON and FULLSCREEN_OFF to the inherited player events, and one extra component event
 * code.
 */
package tech.galvatix.player.components.smoking

import android.content.Context
import android.util.AttributeSet
import tech.galvatix.player.R
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * View for showing Smoking Information
 */
internal class SmokingRestrictionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    eventManager: EventManager? = null,
) : AbstractSmokingRestrictionComponent(context, attrs, defStyleAttr, eventManager) {

    override fun getId(): Int = R.id.uma_smoking_restriction_root
    /**
     * Read each time show() inflates, so a change of mode affects the next inflation.
     */
    override val layout: Int get() = if (isFullscreenMode) R.layout.uma_smoking_restriction_fullscreen else R.layout.uma_smoking_restriction

    override val playerEvents: IntArray = super.playerEvents + intArrayOf(
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF
    )
    override val componentEvents: IntArray = super.componentEvents + intArrayOf(10007)
}
