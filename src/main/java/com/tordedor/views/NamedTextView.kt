/*
 * Stacks a grey name line above a value line. The name is read once, in init, from the layout's
 * android:text attribute, and after that only setContent changes what is shown, on the value line.
 */
package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tordedor.R

/** A value under its name: the name is the view's android:text, the value is set with setContent. */
class NamedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val nameView = TextView(context)
    private val contentView = TextView(context)

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.NamedTextView).apply {
            nameView.text = getText(R.styleable.NamedTextView_android_text)
            // The typed array must be recycled once read. A missing android:text leaves the name
            // line empty.
            recycle()
        }
        nameView.setTextColor(context.getColor(R.color.textColorGrey))
        addView(nameView)
        addView(contentView)
    }

    fun setContent(content: CharSequence?) {
        contentView.text = content
    }
}
