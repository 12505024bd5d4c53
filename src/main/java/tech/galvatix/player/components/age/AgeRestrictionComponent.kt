/*
 * A concrete age badge that takes its id and layout from resources, choosing the fullscreen layout
 * whenever isFullscreenMode is set at inflation.
 */
package tech.galvatix.player.components.age

import android.content.Context
import android.util.AttributeSet
import tech.galvatix.player.R

/** @suppress */
internal class AgeRestrictionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractAgeRestrictionComponent(context, attrs, defStyle) {

    override fun getId(): Int = R.id.uma_age_restriction_root

    override val layout: Int
        get() = if (isFullscreenMode) R.layout.uma_age_restriction_fullscreen else R.layout.uma_age_restriction

}
