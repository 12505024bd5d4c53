package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** The loading state of a list screen: a spinner over the space the list will take. */
class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The screen the placeholder stands for. */
    enum class PlaceholderType { PREMATCH_EVENTS }

    var placeholderType: PlaceholderType? = null
        private set

    init {
        addView(
            ProgressBar(context).apply { isIndeterminate = true },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    fun initPlaceholderType(type: PlaceholderType) {
        placeholderType = type
    }
}
