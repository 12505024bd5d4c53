package com.tordedor.pmcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A view shown in place of a screen's content when its state is an error: bind shows the error,
 * and onButtonClick runs when its button is tapped.
 */
abstract class ErrorView<in ERROR> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Its setter is named apart from setOnButtonClick, which callers also use.
    @set:JvmName("assignOnButtonClick")
    var onButtonClick: () -> Unit = {}

    fun setOnButtonClick(action: () -> Unit) {
        onButtonClick = action
    }

    abstract fun bind(error: ERROR)
}
