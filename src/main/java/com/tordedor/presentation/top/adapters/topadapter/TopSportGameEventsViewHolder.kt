/*
 * Binds a sport block: its title, its tinted icon, its event cards and whether its all-events
 * button is visible. The cards come from a MixedContentAdapter with a line provider and a more
 * provider, both made once per holder, and their events arrive as OnEventsAdapterEvent. The
 * all-events button sends OnFutureEventsClick. All of these go to the callback that TopAdapter
 * wraps in OnGameEventsEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.pmcommon.ui.MixedContentAdapter
import com.tordedor.presentation.top.adapters.MoreViewHolderProvider
import com.tordedor.presentation.top.adapters.topadapter.providers.TopLineViewHolderProvider
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel
import pm.tech.sport.common.OutcomeNavigationPlace

/**
 * A sport's top events: the sport's header, a horizontal list of event cards ending with a "more
 * events" card, and a button to all the sport's events.
 */
internal class TopSportGameEventsViewHolder(
    itemView: View,
    onTopEventsViewHolderEvent: (TopEventsViewHolderEvent) -> Unit
) : BaseTopEventHolder<TopSportGameEventsUiModel>(itemView) {

    private val lineProvider = TopLineViewHolderProvider(OutcomeNavigationPlace.TOP) {
        onTopEventsViewHolderEvent(OnEventsAdapterEvent(it))
    }
    private val moreProvider = MoreViewHolderProvider { onTopEventsViewHolderEvent(OnEventsAdapterEvent(it)) }
    private val adapter = MixedContentAdapter(listOf(lineProvider, moreProvider))
    /**
     * Kept as a property because the click listener set in bind cannot read a plain constructor
     * parameter.
     */
    private val onFutureEventsClick = onTopEventsViewHolderEvent

    init {
        itemView.findViewById<RecyclerView>(R.id.rvHorizontal).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@TopSportGameEventsViewHolder.adapter
        }
    }

    override fun bind(entity: TopSportGameEventsUiModel) {
        val sport = entity.sportEventOverviewUiModel
        itemView.findViewById<TextView>(R.id.tvTitle).text = sport.title
        itemView.findViewById<ImageView>(R.id.ivIcon).let {
            it.setColorFilter(sport.colorInt, PorterDuff.Mode.SRC_IN)
            Glide.with(it).load(sport.iconUrl).into(it)
        }
        // Both providers get the block's position on every bind, since a recycled holder may now
        // show another sport.
        lineProvider.parentAdapterPosition = bindingAdapterPosition
        moreProvider.parentAdapterPosition = bindingAdapterPosition
        // toList gives the adapter a List built from the model's gameEvents.
        adapter.submitList(entity.gameEvents.toList())
        itemView.findViewById<TextView>(R.id.tvAllEvents).apply {
            visibility = if (entity.isFutureEventsButtonVisible) View.VISIBLE else View.GONE
            setOnClickListener {
                // bindingAdapterPosition is read when the button is tapped, not at bind time, so
                // the event carries the block's position at the moment of the tap.
                onFutureEventsClick(OnFutureEventsClick(sport.id, entity.analyticsModel, bindingAdapterPosition))
            }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.top_sport_events_view_holder
    }
}
