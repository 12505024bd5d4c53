/*
 * Fills one event card from a LogoEventOverviewUiModel: two team logos, outcomes, time, score,
 * info icons, an outcome count button and a favorite toggle. bind passes each sub-model to its
 * child view. It sends user actions back through one callback as EventViewHolderAction values.
 * Outcome clicks go through a separate listener held by the outcomes container and exposed here as
 * outcomeClickListener.
 */
package pm.tech.sport.common.ui.line.events.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.common.ui.details.markets.outcomes.views.ExternalClickData
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel

class LogoEventOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.logo_event_overview_view, this)
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        entity: LogoEventOverviewUiModel,
        getPosition: (EventOverviewUiModel) -> OverviewPositionAnalyticsModel?,
        callback: (EventViewHolderAction) -> Unit
    ) {
        findViewById<LogoTeamView>(R.id.ltvFirstTeam).bind(entity.firstTeamUiModel)
        findViewById<LogoTeamView>(R.id.ltvSecondTeam).bind(entity.secondTeamUiModel)

        // Actions raised by the outcomes container go to the same callback unchanged.
        findViewById<OutcomesContainerView>(R.id.ocvOutcomesContainer).bind(entity.outcomes) {
            callback(it)
        }
        findViewById<TextView>(R.id.tvEventTime).text =
            entity.eventTimeOverview.spannableString(context)
        findViewById<TotalMiniScoreboardView>(R.id.tvEventScore).bind(entity.miniScoreboardUiModel)

        findViewById<InfoIconsView>(R.id.iivIcons).bind(entity.infoIconsUiModel)

        findViewById<OutcomesCountButton>(R.id.ocbOutcomesCount).bind(entity.outcomesCountUiModel)

        // The count button and the card itself both open details for entity.key, but only the card
        // click logs analytics.
        findViewById<OutcomesCountButton>(R.id.ocbOutcomesCount).setSafeOnClickListener {
            callback(EventViewHolderAction.OpenDetailsEvent(entity.key))
        }

        // onCheck is reassigned on every bind, so a reused card reports the favorite item of the
        // entity it now shows.
        findViewById<FavoriteEventButton>(R.id.febFavoriteButton).apply {
            isChecked = entity.isFavoriteSelect
            onCheck = { callback(EventViewHolderAction.FavoriteClick(entity.externalFavoriteItem)) }
        }

        // When getPosition returns null, the analytics log is skipped, but opening details still
        // happens.
        setSafeOnClickListener {
            getPosition(entity)?.let { position ->
                SportComponent.internal.sportAnalyticsEventManager.logEventOverviewClick(
                    position,
                    entity.stage,
                    entity.key.id
                )
            }
            callback(EventViewHolderAction.OpenDetailsEvent(entity.key))
        }
    }

    /**
     * Not stored in this view: the getter and setter go to the outcomes container, so the listener
     * can be set before or after bind.
     */
    var outcomeClickListener: (ExternalClickData) -> Unit
        get() = findViewById<OutcomesContainerView>(R.id.ocvOutcomesContainer).outcomeClickListener
        set(value) {
            findViewById<OutcomesContainerView>(R.id.ocvOutcomesContainer).outcomeClickListener =
                value
        }
}
