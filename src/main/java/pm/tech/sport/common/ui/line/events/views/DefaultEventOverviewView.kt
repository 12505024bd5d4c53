/*
 * Fills one event overview row from a DefaultEventOverviewUiModel: both teams, outcomes, event
 * time, mini scoreboard, info icons, outcomes count and favorite state. User taps are turned into
 * EventViewHolderAction values and passed back through the callback given to bind. The layout is
 * inflated once in init, so every child lookup in bind and in outcomeClickListener depends on that
 * having run first. Each bind sets the click handlers again, so they capture the entity bound most
 * recently.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R

import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.common.ui.details.markets.outcomes.views.ExternalClickData
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.DefaultEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel

class DefaultEventOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Has no backing field. Reads and writes go straight to the outcomes container's listener, so
     * the value lives only in that child view.
     */
    var outcomeClickListener: ((ExternalClickData) -> Unit)
        get() = findViewById<OutcomesContainerView>(R.id.ocvOutcomesContainer).outcomeClickListener
        set(value) {
            findViewById<OutcomesContainerView>(R.id.ocvOutcomesContainer).outcomeClickListener = value
        }

    init {
        // Inflating with this as the root attaches the layout's children to this view, which is
        // why the findViewById calls on this find them.
        View.inflate(context, R.layout.default_event_overview_view, this)
    }

    fun bind(
        entity: DefaultEventOverviewUiModel,
        getPosition: (EventOverviewUiModel) -> OverviewPositionAnalyticsModel?,
        callback: (EventViewHolderAction) -> Unit
    ) {

        findViewById<LogoTeamView>(R.id.tvFirstTeam)
            .bind(entity.firstTeamUiModel)
        findViewById<LogoTeamView>(R.id.tvSecondTeam)
            .bind(entity.secondTeamUiModel)

        findViewById<OutcomesContainerView>(R.id.ocvOutcomesContainer)
            .bind(entity.outcomes, callback)

        findViewById<TextView>(R.id.tvEventTime)
            .text = entity.eventTimeOverview.spannableString(context)

        findViewById<FullMiniScoreboardView>(R.id.msvScoreBoard)
            .bind(entity.miniScoreboardUiModel)

        findViewById<InfoIconsView>(R.id.iivIcons)
            .bind(entity.infoIconsUiModel)

        findViewById<OutcomesCountButton>(R.id.ocbOutcomesCount)
            .apply {
                bind(entity.outcomesCountUiModel)
                // Tapping the outcomes count opens details just as a tap on the whole row does,
                // but it logs no analytics event.
                setSafeOnClickListener { callback(EventViewHolderAction.OpenDetailsEvent(entity.key)) }
            }

        findViewById<FavoriteEventButton>(R.id.febFavoriteButton)
            .run {
                isChecked = entity.isFavoriteSelect
                // Only reports the tap and does not change isChecked here. The shown state changes
                // when an entity with a different isFavoriteSelect is bound.
                onCheck = { callback(EventViewHolderAction.FavoriteClick(entity.externalFavoriteItem)) }
            }

        setSafeOnClickListener {
            // The overview click is logged only when getPosition returns a position. When it
            // returns null, the details screen is still opened.
            getPosition(entity)?.let {
                SportComponent.internal.sportAnalyticsEventManager
                    .logEventOverviewClick(it, entity.stage, entity.key.id)
            }
            callback(EventViewHolderAction.OpenDetailsEvent(entity.key))
        }
    }

}
