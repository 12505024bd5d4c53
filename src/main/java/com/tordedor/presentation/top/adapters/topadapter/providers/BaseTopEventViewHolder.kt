/*
 * Base holder for top-event cards. Init sets the card to three quarters of the screen width. bind
 * repaints the tournament header only when its model differs from the one bound last time.
 * getTransformedCallback wraps the shared action callback so that opening details also reports a
 * card click with both adapter positions.
 */
package com.tordedor.presentation.top.adapters.topadapter.providers

import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.getScreenWidth
import com.tordedor.presentation.top.adapters.EventsAdapterEvent
import com.tordedor.presentation.top.adapters.OnEventCardClick
import com.tordedor.presentation.top.entity.TopEventOverviewUiModel
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction

open class BaseTopEventViewHolder(
    view: View,
    val standardCallback: (EventViewHolderAction) -> Unit,
    val callback: (EventsAdapterEvent) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once here, so bind does no view search for the header.
     */
    private val tournamentView: TextView = itemView.findViewById(R.id.tvTournament)
    /**
     * Last model passed to bind, or null before the first bind. A null here makes the first
     * comparison unequal, so the header is always painted once.
     */
    private var boundModel: TopEventOverviewUiModel? = null

    init {
        // Applied once at creation. For example, a 1080 px wide screen gives (1080 *
        // 0.75f).toInt() = 810 px.
        itemView.layoutParams.width = (itemView.context.getScreenWidth() * 0.75f).toInt()
    }

    /**
     * Subclasses must call this so that the header and boundModel stay current.
     */
    @CallSuper
    open fun bind(topEventOverviewUiModel: TopEventOverviewUiModel, parentAdapterPosition: Int?) {
        // Compared with equals; an equal tournament model skips the text and colour calls on
        // rebinds.
        if (boundModel?.eventTournamentUiModel != topEventOverviewUiModel.eventTournamentUiModel) {
            topEventOverviewUiModel.eventTournamentUiModel.let { tournamentArgs ->
                with(tournamentView) {
                    text = tournamentArgs.name
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            tournamentArgs.backgroundColorId
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            tournamentArgs.textColorId
                        )
                    )
                }
            }
        }
        // Stored after the check so that the next bind compares against this model.
        boundModel = topEventOverviewUiModel
    }

    /**
     * standardCallback gets every action first. Only an OpenDetailsEvent whose key is an EventKey
     * also emits OnEventCardClick. bindingAdapterPosition is read when the action fires, not when
     * the lambda is built.
     */
    fun getTransformedCallback(
        topEventOverviewUiModel: TopEventOverviewUiModel,
        parentAdapterPosition: Int?
    ): (EventViewHolderAction) -> Unit = {
        standardCallback(it)
        if (it is EventViewHolderAction.OpenDetailsEvent) {
            val eventKey = topEventOverviewUiModel.eventOverviewUiModel.key
            // Keys of any other type produce no card-click event, only the standard handling.
            if (eventKey is EventKey) {
                callback(
                    OnEventCardClick(
                        eventKey,
                        topEventOverviewUiModel.eventAnalyticsModel,
                        parentAdapterPosition,
                        bindingAdapterPosition
                    )
                )
            }
        }
    }
}
