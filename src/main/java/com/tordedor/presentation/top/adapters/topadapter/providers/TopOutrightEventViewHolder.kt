/*
 * Shows an outright event in the top list: after the base holder's bind, the OutrightEventView is
 * filled from the event's overview model. Each outcome tap becomes an OnEventCoefficientClick sent
 * to the adapter callback.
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
import pm.tech.sport.common.ui.line.events.models.OutrightEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.views.OutrightEventView

class TopOutrightEventViewHolder(
    view: View,
    standardCallback: (EventViewHolderAction) -> Unit,
    callback: (EventsAdapterEvent) -> Unit,
    val parentAdapterPosition: Int?
) : BaseTopEventViewHolder(view, standardCallback, callback) {

    /**
     * Inside this method the parameter shadows the constructor's parentAdapterPosition property,
     * so both uses below take the value passed to bind.
     */
    override fun bind(topEventOverviewUiModel: TopEventOverviewUiModel, parentAdapterPosition: Int?) {
        super.bind(topEventOverviewUiModel, parentAdapterPosition)
        // Throws ClassCastException unless the overview model is an OutrightEventOverviewUiModel.
        itemView.findViewById<OutrightEventView>(R.id.outrightEvent).bind(
            topEventOverviewUiModel.eventOverviewUiModel as OutrightEventOverviewUiModel,
            {
                // The view evaluates this lazily, so absoluteAdapterPosition is the holder's
                // position when the view asks for it.
                OverviewPositionAnalyticsModel(
                    topEventOverviewUiModel.sportAnalyticsPosition,
                    absoluteAdapterPosition
                )
            },
            getTransformedCallback(topEventOverviewUiModel, parentAdapterPosition)
        )
        // The listener is reassigned on each bind so a recycled holder reports the model it now
        // shows. The bindingAdapterPosition is read when the tap happens.
        itemView.findViewById<OutrightEventView>(R.id.outrightEvent)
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
        val LAYOUT = R.layout.top_outright_event_view_holder
    }
}
