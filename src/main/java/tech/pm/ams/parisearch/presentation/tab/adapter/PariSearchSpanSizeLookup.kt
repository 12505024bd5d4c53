/*
 * Gives title rows the full width of the grid and every other row one span.
 */
package tech.pm.ams.parisearch.presentation.tab.adapter

import androidx.recyclerview.widget.GridLayoutManager
import tech.pm.ams.parisearch.presentation.tab.adapter.holders.GameViewHolder
import tech.pm.ams.parisearch.presentation.tab.adapter.holders.TitleViewHolder

class PariSearchSpanSizeLookup(
    private val spanCount: Int,
    private val getItemViewType: (Int) -> Int?
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * A null view type, or any other layout, also takes one span. With spanCount 3, a title fills
     * its own row and games sit three per row.
     */
    override fun getSpanSize(position: Int): Int =
        when (getItemViewType.invoke(position)) {
            GameViewHolder.LAYOUT_ID -> 1
            TitleViewHolder.LAYOUT_ID -> spanCount
            else -> 1
        }

    companion object
}
