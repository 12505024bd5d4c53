package com.tordedor.presentation.top.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.top.entity.SlideUiModel

class SlidesAdapter(
    private val onSlideViewHolderEvent: (SlidesViewHolderEvent) -> Unit
) : RecyclerView.Adapter<SlideViewHolder>() {

    /**
     * Replacing the list can change the item count between the real size and Int.MAX_VALUE, so the
     * whole adapter is refreshed.
     */
    var uiModels: List<SlideUiModel> = listOf()
        set(value) {
            field = value
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

    var isInfiniteScrollMode: Boolean = true
        set(value) {
            field = value
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val realEntityPosition = getRealEntityPosition(position)
        val entity = uiModels[realEntityPosition]
        holder.bind(entity)
    }

    override fun getItemCount(): Int {
        // Infinite mode only applies with at least two slides, so a single slide never loops.
        return if (isInfiniteScrollMode && uiModels.size > 1) Int.MAX_VALUE else uiModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_slide, parent, false),
            onSlideViewHolderEvent = onSlideViewHolderEvent
        )

    /**
     * Maps an adapter position to an index in [uiModels]. In infinite mode the middle
     * adapter position corresponds to the first entity.
     *
     * @param adapterPosition position of some item in the adapter
     * @return position of item in a list of entities that corresponds an item on this position in an adapter
     */
    fun getRealEntityPosition(adapterPosition: Int): Int {
        return if (itemCount != Int.MAX_VALUE) adapterPosition
        else {
            // Int.MAX_VALUE / 2 = 1073741823 maps to index 0. With 3 slides, offset 4 gives 1.
            val offset = adapterPosition - Int.MAX_VALUE / 2
            when {
                // Kotlin's % keeps the dividend's sign, so negative offsets wrap separately. With
                // 3 slides, offset -1 gives 3 - (1 + 2) % 3 - 1 = 2.
                offset >= 0 -> offset % uiModels.size
                else -> uiModels.size - (-offset + uiModels.lastIndex) % uiModels.size - 1
            }
        }
    }
}
