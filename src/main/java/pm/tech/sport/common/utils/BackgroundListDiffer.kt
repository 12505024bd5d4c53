/*
 * Computes RecyclerView list diffs off the main thread and delivers them on Main. Callers post new
 * lists through calculateDiff into a conflated actor running on IO. The actor diffs each list
 * against internalList with the wrapped item callback. It then swaps internalList and invokes the
 * caller's callback together on Main. Updates posted before the actor takes them replace one
 * another, so only the newest is diffed.
 */
package pm.tech.sport.common.utils

import androidx.recyclerview.widget.DiffUtil
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor

class BackgroundListDiffer<T>(
    coroutineScope: CoroutineScope,
    private val diffCallback: DiffUtil.ItemCallback<T>
) {

    /**
     * Written only on Main inside the actor, but read on IO by the diff callback while a diff is
     * computed.
     */
    private var internalList: List<T> = emptyList()

    /** The list as of the last applied diff: a read-only view, not a copy. */
    val list: List<T>
        get() = Collections.unmodifiableList(internalList)

    // Conflated: only the latest pending update is diffed
    private val updateActor = coroutineScope.actor<ListUpdateWrapper<T>>(context = Dispatchers.IO, capacity = Channel.CONFLATED) {
        for (update in channel) {
            val diffResult = DiffUtil.calculateDiff(wrapItemCallback(update.list), update.calculateMoves)
            // The list swap and callback run together on Main, so the callback already sees the
            // new list from list.
            withContext(Dispatchers.Main) {
                internalList = update.list
                update.onDiffCalculated(diffResult)
            }
        }
    }

    /**
     * Adapts diffCallback to index-based DiffUtil.Callback over the current internalList and
     * newList; a null matches only another null, so diffCallback never receives null.
     */
    private fun wrapItemCallback(newList: List<T>) = object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = internalList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return if (oldItem != null && newItem != null) {
                diffCallback.areItemsTheSame(oldItem, newItem)
            } else oldItem == null && newItem == null
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = internalList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return if (oldItem != null && newItem != null) {
                diffCallback.areContentsTheSame(oldItem, newItem)
            } else oldItem == null && newItem == null
        }

        override fun getOldListSize() = internalList.size
        override fun getNewListSize() = newList.size
    }

    fun calculateDiff(newList: List<T>, calculateMoves: Boolean = false, onDiffCalculated: (DiffUtil.DiffResult) -> Unit) {
        // trySend never suspends on a conflated channel; after cancel the send fails and
        // onDiffCalculated is not called.
        updateActor.trySend(ListUpdateWrapper(newList, calculateMoves, onDiffCalculated))
    }

    fun cancel() {
        // Ends the actor's loop once any pending update has been taken.
        updateActor.close()
    }

    data class ListUpdateWrapper<T>(val list: List<T>, val calculateMoves: Boolean, val onDiffCalculated: (DiffUtil.DiffResult) -> Unit)

}
