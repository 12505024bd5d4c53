/*
 * Resizes the empty-events item so that it fills the RecyclerView height left over after the
 * content above it and two fixed spacings.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordedor.R
import com.tordedor.presentation.top.entity.NoTopGameEventsUiModel

internal class NoTopEventsViewHolder(
    itemView: View,
    private val getRecyclerViewHeight: () -> Int
) : BaseTopEventHolder<NoTopGameEventsUiModel>(itemView) {
    companion object {
        const val LAYOUT_ID = R.layout.top_empty_events_item
    }

    /**
     * The height lambda is called on every bind, so the item uses the list's height at the moment
     * it is bound.
     */
    override fun bind(entity: NoTopGameEventsUiModel) {
        with(itemView.findViewById<ConstraintLayout>(R.id.topEmptyContainer)) {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            // Example: 1200 list height - 800 filledSpaceHeight - 56 bottom padding - 8 margin =
            // 336 px; each dimension is truncated to whole pixels before subtracting.
            layoutParams.height = getRecyclerViewHeight.invoke() - entity.filledSpaceHeight -
                    itemView.context.resources.getDimension(R.dimen.bottom_sheet_padding_with_bottom_bar).toInt() -
                    itemView.context.resources.getDimension(R.dimen.margin_short).toInt()
        }
    }
}
