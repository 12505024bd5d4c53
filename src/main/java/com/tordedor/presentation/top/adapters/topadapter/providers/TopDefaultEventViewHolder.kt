/*
 * Binds a card in the default event style. After the base header step it feeds the
 * DefaultEventOverviewView the model, a supplier of position analytics and the wrapped action
 * callback. It then installs an outcome click listener that reports coefficient clicks with the
 * model's analytics and both adapter positions.
 */
package com.tordedor.presentation.top.adapters.topadapter.providers

import android.view.View
import com.tordedor.R
import com.tordedor.presentation.top.adapters.EventsAdapterEvent
import com.tordedor.presentation.top.adapters.OnEventCoefficientClick
import com.tordedor.presentation.top.entity.CoefficientAnalyticsModel
import com.tordedor.presentation.top.entity.TopEventOverviewUiModel
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.DefaultEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.views.DefaultEventOverviewView

class TopDefaultEventViewHolder(
    view: View,
    standardCallback: (EventViewHolderAction) -> Unit,
    callback: (EventsAdapterEvent) -> Unit
) : BaseTopEventViewHolder(view, standardCallback, callback) {
    /**
     * The same function that is passed on to the base class, kept here for the outcome listener.
     */
    private val eventCallback: (EventsAdapterEvent) -> Unit = callback
    override fun bind(topEventOverviewUiModel: TopEventOverviewUiModel, parentAdapterPosition: Int?) {
        // Runs first so that the tournament header and boundModel are updated before the event
        // view binds.
        super.bind(topEventOverviewUiModel, parentAdapterPosition)
        // The cast throws ClassCastException for any other model type. TopLineViewHolderProvider
        // only routes DefaultEventOverviewUiModel items to this holder. The analytics lambda reads
        // absoluteAdapterPosition each time it is invoked.
        itemView.findViewById<DefaultEventOverviewView>(R.id.defaultEvent).bind(
            topEventOverviewUiModel.eventOverviewUiModel as DefaultEventOverviewUiModel,
            { OverviewPositionAnalyticsModel(topEventOverviewUiModel.sportAnalyticsPosition, absoluteAdapterPosition) },
            getTransformedCallback(topEventOverviewUiModel, parentAdapterPosition)
        )
        // Replaced on every bind so that it captures the current model and parentAdapterPosition.
        // The clicked outcome supplies selectionKey and odd for CoefficientAnalyticsModel.
        itemView.findViewById<DefaultEventOverviewView>(R.id.defaultEvent).outcomeClickListener = {
            eventCallback(
                OnEventCoefficientClick(
                    topEventOverviewUiModel.eventAnalyticsModel, CoefficientAnalyticsModel(it.selectionKey, it.odd),
                    parentAdapterPosition, bindingAdapterPosition
                )
            )
        }
    }

    companion object {
        /**
         * Used by TopLineViewHolderProvider both as the view type and as the layout to inflate.
         */
        val LAYOUT: Int = R.layout.top_default_event_view_holder
    }
}
