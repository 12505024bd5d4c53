/*
 * Shows a top-list event with a logo layout: after the base holder's bind, the event's overview
 * model is bound into the LogoEventOverviewView. Taps on that view's outcomes are wrapped as
 * OnEventCoefficientClick events and passed to the adapter callback, together with the event's
 * analytics model and both positions.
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
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.views.LogoEventOverviewView

class TopLogoEventViewHolder(
    view: View,
    standardCallback: (EventViewHolderAction) -> Unit,
    callback: (EventsAdapterEvent) -> Unit
) : BaseTopEventViewHolder(view, standardCallback, callback) {

    override fun bind(topEventOverviewUiModel: TopEventOverviewUiModel, parentAdapterPosition: Int?) {
        super.bind(topEventOverviewUiModel, parentAdapterPosition)
        // The cast throws ClassCastException unless the overview model is a
        // LogoEventOverviewUiModel, so this holder must only be given logo events.
        itemView.findViewById<LogoEventOverviewView>(R.id.logoEvent).bind(
            topEventOverviewUiModel.eventOverviewUiModel as LogoEventOverviewUiModel,
            {
                // This is built only when the view calls the lambda, so absoluteAdapterPosition is
                // the holder's position at that moment, not at bind time.
                OverviewPositionAnalyticsModel(
                    topEventOverviewUiModel.sportAnalyticsPosition,
                    absoluteAdapterPosition
                )
            },
            getTransformedCallback(topEventOverviewUiModel, parentAdapterPosition)
        )
        // The listener is replaced on every bind so a recycled holder reports the model it now
        // shows. The parentAdapterPosition is captured from this bind, while
        // bindingAdapterPosition is read at tap time.
        itemView.findViewById<LogoEventOverviewView>(R.id.logoEvent)
            .outcomeClickListener = { externalClickData ->
                callback(
                    OnEventCoefficientClick(
                        topEventOverviewUiModel.eventAnalyticsModel,
                        CoefficientAnalyticsModel(
                            externalClickData.selectionKey,
                            externalClickData.odd
                        ),
                        parentAdapterPosition,
                        bindingAdapterPosition
                    )
                )
            }
    }

    companion object {
        val LAYOUT = R.layout.top_logo_event_view_holder
    }
}
