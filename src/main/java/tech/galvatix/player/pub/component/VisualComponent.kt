/*
 * A component that supplies its own FrameLayout.LayoutParams, as TitleComponent does with
 * match-parent params.
 */
package tech.galvatix.player.pub.component

import android.widget.FrameLayout

interface VisualComponent: Component {
    val frameLayoutParams: FrameLayout.LayoutParams
}
