/*
 * Shows mixed search results in one RecyclerView list: sport events, games, short cards and
 * titles. Each item's view type is its holder's layout resource ID, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder must map each model to the same holder, and the casts in
 * binding depend on that. Holders get the callback and report taps as PariSearchAdapterEvent
 * values. The nested DiffUtil decides which rows are kept when a new list is submitted.
 */
package tech.pm.ams.parisearch.presentation.tab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import tech.pm.ams.parisearch.presentation.tab.adapter.holders.GameViewHolder
import tech.pm.ams.parisearch.presentation.tab.adapter.holders.ShortGameCardViewHolder
import tech.pm.ams.parisearch.presentation.tab.adapter.holders.ShortSportEventViewHolder
import tech.pm.ams.parisearch.presentation.tab.adapter.holders.SportEventViewHolder
import tech.pm.ams.parisearch.presentation.tab.adapter.holders.TitleViewHolder
import tech.pm.ams.parisearch.presentation.tab.entity.GameUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.PariSearchCasinoUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.PariSearchSportUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.PariSearchUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.ShortGameCardUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.ShortSportEventCardUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.SportEventUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.TitleUiModel

/**
 * Every holder except the title holder gets this callback, so all row events reach the screen
 * through this one function.
 */
class PariSearchAdapter(private val callback: (PariSearchAdapterEvent) -> Unit) :
    ListAdapter<PariSearchUiModel, ViewHolder>(PariSearchDiffUtil()) {

    class PariSearchDiffUtil : DiffUtil.ItemCallback<PariSearchUiModel>() {

        /**
         * Sport items match by eventId and casino items by lobbyId. Any other pair matches when
         * both have the same class, so two TitleUiModel items count as the same row and are told
         * apart only by areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: PariSearchUiModel, newItem: PariSearchUiModel): Boolean =
            if (oldItem is PariSearchSportUiModel && newItem is PariSearchSportUiModel) {
                oldItem.eventId == newItem.eventId
            } else if (oldItem is PariSearchCasinoUiModel && newItem is PariSearchCasinoUiModel) {
                oldItem.lobbyId == newItem.lobbyId
            } else
                oldItem::class.java == newItem::class.java

        /**
         * Uses equals, and when it returns false the matched row is rebound with the new item.
         */
        override fun areContentsTheSame(oldItem: PariSearchUiModel, newItem: PariSearchUiModel): Boolean =
            oldItem == newItem
    }

    /**
     * The when is an expression with no else branch, so a new model subtype fails to compile here
     * until it is given a layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SportEventUiModel -> SportEventViewHolder.LAYOUT_ID
        is GameUiModel -> GameViewHolder.LAYOUT_ID
        is ShortGameCardUiModel -> ShortGameCardViewHolder.LAYOUT_ID
        is ShortSportEventCardUiModel -> ShortSportEventViewHolder.LAYOUT_ID
        is TitleUiModel -> TitleViewHolder.LAYOUT_ID
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each cast holds only because onCreateViewHolder built the holder from the layout ID that
        // getItemViewType returned for this item.
        when (val item = getItem(position)) {
            is GameUiModel -> (holder as GameViewHolder).bind(item)
            is SportEventUiModel -> (holder as SportEventViewHolder).bind(item)
            is ShortGameCardUiModel -> (holder as ShortGameCardViewHolder).bind(item)
            is ShortSportEventCardUiModel -> (holder as ShortSportEventViewHolder).bind(item)
            is TitleUiModel -> (holder as TitleViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is itself a layout resource ID, so it is inflated directly. attachToRoot is
        // false because RecyclerView attaches the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Silences the warning for the explicit ViewHolder cast in the first branch.
        @Suppress("USELESS_CAST")
        return when (viewType) {
            SportEventViewHolder.LAYOUT_ID -> SportEventViewHolder(itemView, callback) as ViewHolder
            GameViewHolder.LAYOUT_ID -> GameViewHolder(itemView, callback)
            ShortGameCardViewHolder.LAYOUT_ID -> ShortGameCardViewHolder(itemView, callback)
            ShortSportEventViewHolder.LAYOUT_ID -> ShortSportEventViewHolder(itemView, callback)
            // TitleViewHolder takes only the view, so title rows send no events.
            TitleViewHolder.LAYOUT_ID -> TitleViewHolder(itemView)

            else -> throw IllegalStateException("Not supported view type")
        }
    }
}
