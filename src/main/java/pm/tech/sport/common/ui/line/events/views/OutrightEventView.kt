/*
 * Fills an inflated layout from an OutrightEventOverviewUiModel: the outcomes go to the outcomes
 * container, and the event time, title, flag image and favourite state go into their own child
 * views. Every user action leaves through the one callback passed to bind, as an
 * EventViewHolderAction. The exception is outcome clicks routed through outcomeClickListener,
 * which is kept on the container. bind can be called again on a reused view and overwrites every
 * field it sets.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.outright_event_view.view.*
import pm.tech.sport.common.extensions.glideWithSafeContext
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.common.ui.details.markets.outcomes.views.ExternalClickData
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.OutrightEventOverviewUiModel

class OutrightEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating in init attaches the child views before any property or bind call reaches
        // ocvOutcomesContainer or the other synthetic children.
        View.inflate(context, R.layout.outright_event_view, this)
    }

    /**
     * This property has no backing field, so reads and writes go straight to the outcomes
     * container.
     */
    var outcomeClickListener: (ExternalClickData) -> Unit
        get() = ocvOutcomesContainer.outcomeClickListener
        set(value) {
            ocvOutcomesContainer.outcomeClickListener = value
        }

    fun bind(
        entity: OutrightEventOverviewUiModel,
        getPosition: (EventOverviewUiModel) -> OverviewPositionAnalyticsModel?,
        callback: (EventViewHolderAction) -> Unit,
    ) = with(entity) {
        ocvOutcomesContainer.bind(
            outcomesUiModel = outcomes,
            callback = callback,
        )

        tvEventTime.text = eventTimeOverviewUiModel.text
        // A null colorId skips this call, so the text keeps whatever colour it already had,
        // possibly one from an earlier bind.
        eventTimeOverviewUiModel.colorId?.let {
            tvEventTime.setTextColor(ContextCompat.getColor(context, it))
        }

        tvEventTitle.text = title
        // When the helper returns null, no image load starts and ivTeamLogo keeps its current
        // drawable.
        glideWithSafeContext(context)?.run {
            load(flagUrl)
                ?.fitCenter()
                ?.into(ivTeamLogo)
        }

        with(febFavoriteButton) {
            isChecked = entity.isFavoriteSelect
            onCheck = {
                callback(EventViewHolderAction.FavoriteClick(entity.externalFavoriteItem))
            }
        }

        // A click on the whole view logs analytics only when getPosition returns non-null.
        // OpenDetailsEvent with the entity key is sent either way, after any logging.
        setSafeOnClickListener {
            val analyticsModel = getPosition(entity)
            analyticsModel?.let {
                SportComponent.internal.sportAnalyticsEventManager.logEventOverviewClick(
                    position = it,
                    stage = entity.stage,
                    eventId = entity.key.id,
                )
            }
            callback(EventViewHolderAction.OpenDetailsEvent(key))
        }
    }
}
