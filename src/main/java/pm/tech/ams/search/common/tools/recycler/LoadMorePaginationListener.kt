package pm.tech.ams.search.common.tools.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled to within [threshold] items of its end, once
 * per list length; clear() starts over for a new list.
 */
class LoadMorePaginationListener(
    private val threshold: Int = DEFAULT_THRESHOLD,
    private val onLoadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {

    private var requestedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (dy > 0 && itemCount > requestedAtCount && layoutManager.findLastVisibleItemPosition() >= itemCount - 1 - threshold) {
            requestedAtCount = itemCount
            onLoadMore()
        }
    }

    fun clear() {
        requestedAtCount = -1
    }

    private companion object {
        const val DEFAULT_THRESHOLD = 3
    }
}
