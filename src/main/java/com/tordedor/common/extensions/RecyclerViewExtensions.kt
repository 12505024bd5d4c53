/*
 * Adds RecyclerView helpers: one registers a scroll listener that calls a given lambda through
 * LoadMoreListener's loadData and returns that listener, the other diffs two lists and sends the
 * resulting change events to the adapter.
 */
package com.tordedor.common.extensions

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.presentation.common.LoadMoreListener

fun RecyclerView.addLoadMoreListener(loadData: () -> Unit) =
    object : LoadMoreListener() {
        override fun loadData() = loadData.invoke()
    }.also {
        this.addOnScrollListener(it)
    }

/**
 * compare decides whether two items are the same entity, while equals decides whether its contents
 * changed, so a matched but unequal item produces a change event rather than a removal plus
 * insertion.
 */
fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return compare(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldObject = oldList[oldItemPosition]
            val newObject = newList[newItemPosition]
            return oldObject == newObject
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    })
    // The adapter's data should already hold newList when this is called.
    diff.dispatchUpdatesTo(this)
}
