/*
 * A bottom navigation button that inflates its layout, takes its first state from XML attributes,
 * and can later be changed with update from a BottomButtonUiModel.
 */
package com.tordedor.views.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tordedor.R

class BottomNavigationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_item_bottom_navigation, this)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BottomNavigationItemView)
            with(typedArray) {
                // If the attribute is missing, the value is -1. takeIf turns any id of zero or
                // less into null, so the layout's own icon stays.
                val icon = getResourceId(R.styleable.BottomNavigationItemView_bottomItemIcon, -1)
                    .takeIf { id -> id > 0 }
                if (icon != null) {
                    findViewById<ImageView>(R.id.icon).setImageDrawable(ContextCompat.getDrawable(getContext(), icon))
                }
                val notificationIsVisible = getBoolean(R.styleable.BottomNavigationItemView_bottomItemNotificationVisible, false)
                findViewById<TextView>(R.id.notification).isVisible = notificationIsVisible
                // If the title attribute is absent, getString returns null and the button text
                // ends up empty.
                findViewById<TextView>(R.id.button).text = getString(R.styleable.BottomNavigationItemView_bottomItemTitle)
                // The typed array is released only after all attributes are read.
                recycle()
            }
        }
    }

    /**
     * A null title or icon leaves the current one in place. The notification's visibility and text
     * are always overwritten, so the model's defaults hide it and clear its text.
     */
    fun update(data: BottomButtonUiModel) {
        data.title?.let { findViewById<TextView>(R.id.button).text = it }
        data.iconRes?.let { findViewById<ImageView>(R.id.icon).setImageResource(it) }
        findViewById<TextView>(R.id.notification).isVisible = data.isNotificationVisible
        findViewById<TextView>(R.id.notification).text = data.notificationText
    }
}
