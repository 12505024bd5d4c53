/*
 * Routes TopEventOverviewUiModel items to three card holders, using each holder's layout id as the
 * view type. getViewType chooses a layout from the event model's subtype. createViewHolder
 * inflates that layout and builds the matching holder, and bindViewHolder casts by the same
 * subtype test. The diff checks match items by event key and compare their contents with equals.
 * parentAdapterPosition is mutable state shared by every holder this provider binds.
 */
package com.tordedor.presentation.top.adapters.topadapter.providers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.ViewHolderProvider
import com.tordedor.presentation.top.adapters.EventsAdapterEvent
import com.tordedor.presentation.top.entity.TopEventOverviewUiModel
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.events.models.DefaultEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.OutrightEventOverviewUiModel

class TopLineViewHolderProvider(
    betPlace: OutcomeNavigationPlace,
    callback: (EventsAdapterEvent) -> Unit
) : ViewHolderProvider {

    /**
     * One action callback built from betPlace and handed to every holder this provider creates.
     */
    private val actionCallback = SportComponent.api.createEventCallback(betPlace)
    private val eventCallback: (EventsAdapterEvent) -> Unit = callback
    /**
     * Read at each bind. TopOutrightEventViewHolder also receives the value current at its
     * creation, so a later change reaches it only through bind.
     */
    var parentAdapterPosition: Int? = null

    /**
     * Any item that is not a TopEventOverviewUiModel never counts as having equal contents.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is TopEventOverviewUiModel &&
            newItem is TopEventOverviewUiModel &&
            oldItem == newItem

    /**
     * Identity comes from the event key alone. Two models with the same key and different odds
     * count as the same item with changed contents, so the row is rebound rather than removed and
     * inserted.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is TopEventOverviewUiModel &&
            newItem is TopEventOverviewUiModel &&
            oldItem.eventOverviewUiModel.key == newItem.eventOverviewUiModel.key

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Items of other types are ignored without binding.
        if (item !is TopEventOverviewUiModel) return
        val model = item
        // Each cast relies on getViewType having picked the layout for the same subtype. A
        // mismatch throws ClassCastException.
        when (model.eventOverviewUiModel) {
            is LogoEventOverviewUiModel -> (holder as TopLogoEventViewHolder).bind(
                model,
                parentAdapterPosition
            )
            is DefaultEventOverviewUiModel -> (holder as TopDefaultEventViewHolder).bind(
                model,
                parentAdapterPosition
            )
            is OutrightEventOverviewUiModel -> (holder as TopOutrightEventViewHolder).bind(
                model,
                parentAdapterPosition
            )
            else -> Unit
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // Because viewType is a layout resource id, it is inflated directly. attachToRoot is false
        // so that RecyclerView attaches the view itself.
        val inflateView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // An unknown view type returns null after inflating.
        return when (viewType) {
            TopLogoEventViewHolder.LAYOUT -> TopLogoEventViewHolder(
                inflateView,
                actionCallback,
                eventCallback
            )
            TopDefaultEventViewHolder.LAYOUT -> TopDefaultEventViewHolder(
                inflateView,
                actionCallback,
                eventCallback
            )
            TopOutrightEventViewHolder.LAYOUT -> TopOutrightEventViewHolder(
                inflateView,
                actionCallback,
                eventCallback,
                parentAdapterPosition
            )
            else -> null
        }
    }

    /**
     * Returns null for foreign items and for event model subtypes other than the three handled.
     */
    override fun getViewType(item: Any): Int? {
        if (item !is TopEventOverviewUiModel) return null
        return when (item.eventOverviewUiModel) {
            is LogoEventOverviewUiModel -> TopLogoEventViewHolder.LAYOUT
            is DefaultEventOverviewUiModel -> TopDefaultEventViewHolder.LAYOUT
            is OutrightEventOverviewUiModel -> TopOutrightEventViewHolder.LAYOUT
            else -> null
        }
    }
}
