/*
 * Shows a level as an icon stacked over its number in a centered vertical layout, and stays hidden
 * until setIndicator is called. The color given to setColor is stored, so an icon set later
 * through setImageWith is painted the same way, while the text and the current icon take it at
 * once.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import tech.galvatix.player.common.utils.extension.color

/**
 * Indicator of a level (volume, brightness) in percent: an icon over the value. Hidden until a
 * value is set.
 */
internal open class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val textView = TextView(context)
    private var indicatorColor: Int? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        textView.gravity = Gravity.CENTER
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Starts gone, so the view takes no layout space until the first value arrives.
        hide()
    }

    /**
     * Shows [value] percent.
     */
    open fun setIndicator(value: Int) {
        show()
        setText(value.toString())
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setImageWith(@DrawableRes drawableRes: Int) {
        // mutate gives this view its own drawable state, so the color filter does not tint other
        // users of the same resource.
        val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate()
        indicatorColor?.let { drawable?.color(it) }
        imageView.setImageDrawable(drawable)
    }

    fun setColor(@ColorInt color: Int) {
        indicatorColor = color
        textView.setTextColor(color)
        // Only the current icon can be recolored here; an icon set afterwards gets the stored
        // color in setImageWith.
        imageView.drawable?.color(color)
    }
}
