/*
 * Bundles a medal drawable, a path, a text anchor point, text and view dimensions.
 */
package tech.pm.ams.vip.ui.kings

import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.Drawable

data class DrawingModel(
    val medalDrawable: Drawable,
    val path: Path,
    val pointText: PointF,
    val text: String,
    val viewWidth: Int,
    val viewHeight: Int
)
