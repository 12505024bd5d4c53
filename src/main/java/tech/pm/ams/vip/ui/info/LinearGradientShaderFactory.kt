package tech.pm.ams.vip.ui.info

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Shader factory producing a repeating linear gradient at the given angle.
 *
 * @param angle angle in degrees
 */
class LinearGradientShaderFactory(
    val angle: Double,
    val colors: IntArray,
    val positions: FloatArray
) : ShapeDrawable.ShaderFactory() {
    override fun resize(width: Int, height: Int): Shader {
        val a = Math.toRadians(angle)
        // Gradient length equals the view diagonal: a 300x400 view gives r = 500, so one colour
        // cycle spans the full diagonal at any angle.
        val r = sqrt((height * height + width * width).toDouble())
        val xMax = (cos(a) * r).toFloat()
        val yMax = (sin(a) * r).toFloat()
        // Negative directions start from the opposite edge
        val x0 = if (xMax < 0) width.toFloat() else 0f
        val x1 = if (xMax < 0) xMax + width.toFloat() else xMax
        val y0 = if (yMax < 0) height.toFloat() else 0f
        val y1 = if (yMax < 0) yMax + height.toFloat() else yMax
        // REPEAT tiles the colours past the end point instead of clamping.
        return LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.REPEAT)
    }
}
