/*
 * Creates a cue point component only when slot 15 holds additional content params that carry a
 * captions cue point and the content is not live; in every other case it returns null.
 */
package tech.galvatix.player.components.cuepoint

import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

internal object CaptionsCuePointResolver {
    fun getComponent(data: EventBundle, componentEventManager: ComponentEventManager): CaptionsCuePointComponent? {
        val params = data[15] as? UmaAdditionalContentParams ?: return null
        val content = data[1] as? Content
        // A missing or non-Content slot 1 counts as not live.
        val isLive = content?.isLive == true
        val captionsCuePoint = params.captionsCuePoint ?: return null
        // Live content gets no captions cue point component
        if (isLive) return null
        return CaptionsCuePointComponent(captionsCuePoint, componentEventManager)
    }
}
