package com.tordedor.pmcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.tordedor.pmcommon.R

/**
 * A message in the middle of the space it covers, shown in place of content that failed to load.
 */
class PMErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        addView(
            TextView(context).apply {
                gravity = Gravity.CENTER
                setText(R.string.server_error)
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }
}
