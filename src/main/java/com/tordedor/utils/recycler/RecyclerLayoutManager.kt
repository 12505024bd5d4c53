/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at runtime;
 * setCanScrollVertically sets a flag that canScrollVertically reports to RecyclerView.
 */
package com.tordedor.utils.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class RecyclerLayoutManager : LinearLayoutManager {

    /**
     * Starts true, so the manager scrolls like a plain LinearLayoutManager until disabled;
     * horizontal scrolling is unaffected.
     */
    private var scrollVerticallyEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun canScrollVertically() = scrollVerticallyEnabled

    fun setCanScrollVertically(canScrollVertically: Boolean) {
        scrollVerticallyEnabled = canScrollVertically
    }
}
