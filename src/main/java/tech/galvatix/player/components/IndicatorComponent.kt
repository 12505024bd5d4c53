/*
 * Adds to Component one no-argument call, doNotShowIndicatorWithControls, for implementations to
 * define.
 */
package tech.galvatix.player.components

import tech.galvatix.player.pub.component.Component

interface IndicatorComponent : Component {
    fun doNotShowIndicatorWithControls()
}
