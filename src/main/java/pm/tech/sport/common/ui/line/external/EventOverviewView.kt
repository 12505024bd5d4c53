/*
 * Hosts three event views and makes at most one of them visible, chosen by the model's type. It
 * then binds that view. A callback built here turns each EventViewHolderAction into work: opening
 * details goes to the caller's lambda, outcome clicks go to the synced outcome centre together
 * with the navigation place, and favourite clicks go to the synced favourite repository.
 * Tournament and data models show none of the three.
 */
package pm.tech.sport.common.ui.line.external

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.event_overview_view.view.*
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.common.ui.details.markets.outcomes.views.ExternalClickData
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.DataOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.DefaultEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.OutrightEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel
import pm.tech.sport.common.ui.line.events.views.DefaultEventOverviewView
import pm.tech.sport.common.ui.line.events.views.LogoEventOverviewView
import pm.tech.sport.common.ui.line.events.views.OutrightEventView

class EventOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer sets the field directly without running the setter, so the children keep
     * their own listeners until this property is assigned. After that, each assignment reaches all
     * three children, whichever one is visible.
     */
    var outcomeClickListener: (ExternalClickData) -> Unit = {}
        set(value) {
            field = value
            logoEvent.outcomeClickListener = value
            defaultEvent.outcomeClickListener = value
            outrightEvent.outcomeClickListener = value
        }

    init {
        inflate(context, R.layout.event_overview_view, this)
    }

    /**
     * For a TournamentOverviewUiModel or DataOverviewUiModel none of the checks match, so all
     * three children are set gone.
     */
    private fun setupVisibility(entity: EventOverviewUiModel?) {
        logoEvent.isGone = entity !is LogoEventOverviewUiModel
        defaultEvent.isGone = entity !is DefaultEventOverviewUiModel
        outrightEvent.isGone = entity !is OutrightEventOverviewUiModel
    }

    fun bind(
        entity: EventOverviewUiModel,
        outcomeNavigationPlace: OutcomeNavigationPlace,
        onEventDetailsOpen: (key: EventKey) -> Unit,
    ) {
        setupVisibility(entity)
        // A new callback is built on each bind and captures this call's outcomeNavigationPlace and
        // onEventDetailsOpen, so a reused view never sends actions to an earlier caller.
        val callback: (EventViewHolderAction) -> Unit = { action ->
            when (action) {
                is EventViewHolderAction.OpenDetailsEvent ->
                    onEventDetailsOpen(action.key)
                is EventViewHolderAction.OutcomeClick -> {
                    SportComponent.sportSharedDependencies.outcomesComponent
                        .syncOutcomeCenter().changeOutcomeState(
                            action.outcomeQuery,
                            outcomeNavigationPlace
                        )
                }
                is EventViewHolderAction.FavoriteClick -> {
                    SportComponent.internal.sportCoreComponent
                        .syncFavoriteRepository().changeFavoriteState(action.item)
                }
            }
        }

        // getPosition always returns a model with both fields null, so the child's non-null check
        // passes. For OutrightEventView, this means a click logs an overview event with that empty
        // position before details open. Tournament and data models bind no child and clear this
        // container's own click listener.
        when (entity) {
            is LogoEventOverviewUiModel ->
                logoEvent.bind(
                    entity, getPosition = { OverviewPositionAnalyticsModel(null, null) }, callback
                )
            is DefaultEventOverviewUiModel ->
                defaultEvent.bind(
                    entity, getPosition = { OverviewPositionAnalyticsModel(null, null) }, callback
                )
            is OutrightEventOverviewUiModel ->
                outrightEvent.bind(
                    entity, getPosition = { OverviewPositionAnalyticsModel(null, null) }, callback
                )
            is TournamentOverviewUiModel,
            is DataOverviewUiModel -> setOnClickListener(null)
        }
    }
}
