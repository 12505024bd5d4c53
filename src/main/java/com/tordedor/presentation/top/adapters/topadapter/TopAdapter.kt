/*
 * Maps each TopUiModel to a holder by its layout id, inflates that layout and binds the model at
 * its position, with list updates diffed through TopDiffCallback. Every holder reports to the
 * single onTopAdapterEvent callback. Some holders report through a wrapper made here, and others
 * wrap their events themselves, so the host sees one stream of TopAdapterEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.tordedor.presentation.top.entity.NoTopGameEventsUiModel
import com.tordedor.presentation.top.entity.TopGamesUiModel
import com.tordedor.presentation.top.entity.TopGemsPromoUiModel
import com.tordedor.presentation.top.entity.TopPersonalContentUiModel
import com.tordedor.presentation.top.entity.TopQuickAccessButtonsUiModel
import com.tordedor.presentation.top.entity.TopSlidesUiModel
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel
import com.tordedor.presentation.top.entity.TopUiModel

/**
 * The Top screen's list of blocks: slides, quick-access buttons, personal content, each sport's
 * top events, casino games and the gems promo; the view type is the block's layout id. The
 * empty-events block fills what is left of the screen's height.
 */
internal class TopAdapter(
    private val getTopNavigationScrollViewHeight: () -> Int,
    private val onTopAdapterEvent: (TopAdapterEvent) -> Unit
) : ListAdapter<TopUiModel, BaseTopEventHolder<TopUiModel>>(TopDiffCallback) {

    /**
     * A when used as a value with no else must cover every subtype, so a new TopUiModel subtype
     * needs a layout here before this compiles; the returned id is also the layout that
     * onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TopSlidesUiModel -> TopSlidesViewHolder.LAYOUT_ID
        is TopQuickAccessButtonsUiModel -> TopQuickAccessButtonsViewHolder.LAYOUT_ID
        is TopPersonalContentUiModel -> TopPersonalContentViewHolder.LAYOUT_ID
        is TopSportGameEventsUiModel -> TopSportGameEventsViewHolder.LAYOUT_ID
        is TopGamesUiModel -> TopGamesViewHolder.LAYOUT_ID
        is TopGemsPromoUiModel -> TopGemsPromoViewHolder.LAYOUT_ID
        is NoTopGameEventsUiModel -> NoTopEventsViewHolder.LAYOUT_ID
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTopEventHolder<TopUiModel> {
        // viewType is a layout resource id, so it is inflated directly; attachToRoot false leaves
        // adding the view to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type not listed, including NoTopEventsViewHolder.LAYOUT_ID, falls to the else
        // branch, which gets the height function rather than a number, so the height is read
        // whenever that holder calls it.
        val holder = when (viewType) {
            // Slides, games and sport blocks emit their own event types, which are wrapped here
            // into TopAdapterEvent subclasses; the other holders take onTopAdapterEvent as it is
            // and wrap their own events.
            TopSlidesViewHolder.LAYOUT_ID -> TopSlidesViewHolder(view) { onTopAdapterEvent(OnSlidesEvent(it)) }
            TopQuickAccessButtonsViewHolder.LAYOUT_ID -> TopQuickAccessButtonsViewHolder(view, onTopAdapterEvent)
            TopPersonalContentViewHolder.LAYOUT_ID -> TopPersonalContentViewHolder(view, onTopAdapterEvent)
            TopSportGameEventsViewHolder.LAYOUT_ID -> TopSportGameEventsViewHolder(view) {
                onTopAdapterEvent(OnGameEventsEvent(it))
            }
            TopGamesViewHolder.LAYOUT_ID -> TopGamesViewHolder(view) { onTopAdapterEvent(OnGamesEvent(it)) }
            TopGemsPromoViewHolder.LAYOUT_ID -> TopGemsPromoViewHolder(view, onTopAdapterEvent)
            else -> NoTopEventsViewHolder(view, getTopNavigationScrollViewHeight)
        }
        // The cast is unchecked because of type erasure. It holds only because getItemViewType
        // gives each model type the layout of the holder built for it, so bind never receives a
        // model of another type.
        return holder as BaseTopEventHolder<TopUiModel>
    }

    override fun onBindViewHolder(holder: BaseTopEventHolder<TopUiModel>, position: Int) {
        holder.bind(getItem(position))
    }

    private object TopDiffCallback : DiffUtil.ItemCallback<TopUiModel>() {
        /**
         * A screen has at most one block of each kind, except the sports' blocks, told apart by
         * their sport.
         */
        override fun areItemsTheSame(oldItem: TopUiModel, newItem: TopUiModel): Boolean =
            if (oldItem is TopSportGameEventsUiModel && newItem is TopSportGameEventsUiModel) {
                // Sport blocks match by sport id: old [Sport 1, Sport 2] and new [Sport 2] keep
                // the Sport 2 block and remove Sport 1, instead of treating them as one block.
                oldItem.sportEventOverviewUiModel.id == newItem.sportEventOverviewUiModel.id
            } else {
                // Any other pair matches by model class, so a sport block never matches a block of
                // another kind.
                oldItem::class == newItem::class
            }

        /**
         * Uses the models' equals, so a matched block is rebound only when its new model is
         * unequal to the old one.
         */
        override fun areContentsTheSame(oldItem: TopUiModel, newItem: TopUiModel): Boolean =
            oldItem == newItem
    }
}
