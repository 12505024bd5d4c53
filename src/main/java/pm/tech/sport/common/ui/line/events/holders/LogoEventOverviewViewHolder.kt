/*
 * Holds a LogoEventOverviewView inside an AsyncCell sized from the logo card height dimension, and
 * that cell serves as the holder's itemView. bind gives the cell's bindWhenInflated a block that
 * finds the logo view. The block then passes it the model, the analytics position lookup and the
 * holder's callback, just as the default event holder does.
 */
package pm.tech.sport.common.ui.line.events.holders

import android.content.Context
import androidx.annotation.LayoutRes
import com.tordedor.ui.R
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.views.LogoEventOverviewView
import pm.tech.sport.common.ui.line.holderproviders.AsyncCell

class LogoEventOverviewViewHolder(
    context: Context,
    internal val callback: (EventViewHolderAction) -> Unit,
    private val view: AsyncCell = AsyncCell(
        context = context,
        layoutId = LAYOUT_ID,
        heightForView = context.resources.getDimensionPixelOffset(R.dimen.logo_card_full_height_with_margin)
    )
) : BaseLineViewHolder(view) {

    companion object {
        @LayoutRes
        val LAYOUT_ID: Int = R.layout.logo_event_overview_item
    }

    fun bind(
        entity: LogoEventOverviewUiModel,
        getPosition: (EventOverviewUiModel) -> OverviewPositionAnalyticsModel
    ) {
        // findViewById resolves against the block's receiver, not against the holder.
        view.bindWhenInflated {
            findViewById<LogoEventOverviewView>(R.id.logo).bind(
                entity = entity,
                getPosition = getPosition,
                callback = callback
            )
        }
    }
}
