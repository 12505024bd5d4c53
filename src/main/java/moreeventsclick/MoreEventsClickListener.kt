package moreeventsclick

import android.view.View
import com.tordedor.presentation.top.adapters.MoreEventsViewHolder
import com.tordedor.presentation.top.adapters.OnMoreEventsClick
import com.tordedor.presentation.top.entity.MoreEventsUiModel

/**
 * A tap on the "more events" card (source 0) or its button (source 1): both open the sport's
 * line.
 */
class MoreEventsClickListener(
    private val holder: MoreEventsViewHolder,
    private val uiModel: MoreEventsUiModel,
    private val parentAdapterPosition: Int?,
    @Suppress("unused") private val source: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.callback(OnMoreEventsClick(uiModel.sportId, uiModel.analyticsModel, parentAdapterPosition))
    }
}
