/*
 * Binds an outright event model into a list row. The holder builds an AsyncCell from the outright
 * layout and a fixed full card height, and bind fills the OutrightEventView found in that cell
 * with the model, an analytics position lookup and the holder's action callback.
 */
package pm.tech.sport.common.ui.line.events.holders

import android.content.Context
import com.tordedor.ui.R
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.OutrightEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.views.OutrightEventView
import pm.tech.sport.common.ui.line.holderproviders.AsyncCell

class OutrightEventViewHolder internal constructor(
    context: Context,
    private val callback: (EventViewHolderAction) -> Unit,
    private val view: AsyncCell = AsyncCell(
        context,
        LAYOUT_ID,
        context.resources.getDimensionPixelOffset(R.dimen.card_full_height_with_margin)
    )
) : BaseLineViewHolder(view) {

    /**
     * getPosition is not called here; it is passed on so the row view can work out its own
     * analytics position for the given model.
     */
    fun bind(
        entity: OutrightEventOverviewUiModel,
        getPosition: (EventOverviewUiModel) -> OverviewPositionAnalyticsModel
    ) = view.bindWhenInflated {
        findViewById<OutrightEventView>(R.id.outright).bind(
            entity = entity,
            getPosition = getPosition,
            callback = callback
        )
    }

    companion object {
        val LAYOUT_ID = R.layout.outright_event_item
    }

}
