package com.tordedor.pmcommon.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that lays out every item and recycles none when scrolling, so
 * rows keep their views and what the user typed in them.
 */
class NotRecycledLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Space beyond any list's length on both sides: all items are laid out and kept.
        extraLayoutSpace[0] = UNLIMITED_SPACE
        extraLayoutSpace[1] = UNLIMITED_SPACE
    }

    private companion object {
        // Small enough that the layout's sums of sizes do not overflow an Int.
        const val UNLIMITED_SPACE = Int.MAX_VALUE / 4
    }
}
