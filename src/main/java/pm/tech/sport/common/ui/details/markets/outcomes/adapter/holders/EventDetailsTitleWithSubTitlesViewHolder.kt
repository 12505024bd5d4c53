/*
 * Binds a header with a title and two subtitle lines, each set through setTextWithSearch with the
 * same search text. A tooltip icon is shown only when the model has a prompt. The companion offers
 * three layouts and one holder class serves all of them, so each layout must provide tvTitle,
 * firstTeam, secondTeam and ivTooltip.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R

import pm.tech.sport.common.oddview.setTextWithSearch
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.BaseEventDetailsViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubtitles
import pm.tech.sport.common.ui.details.markets.tooltip.TooltipModel

class EventDetailsTitleWithSubTitlesViewHolder(
        itemView: View,
        private val onTooltipClicked: (TooltipModel) -> Unit
) : BaseEventDetailsViewHolder(itemView) {

    fun bind(entity: TitleWithSubtitles, searchedText: String? = null) {
        with(itemView) {
            findViewById<TextView>(R.id.tvTitle).setTextWithSearch(entity.name, searchedText)
            // firstSubTitle and secondSubTitle go into the views with ids firstTeam and
            // secondTeam.
            findViewById<TextView>(R.id.firstTeam).setTextWithSearch(entity.firstSubTitle, searchedText)
            findViewById<TextView>(R.id.secondTeam).setTextWithSearch(entity.secondSubTitle, searchedText)
            // An empty prompt hides the icon completely. Any listener set earlier stays attached,
            // but the hidden icon cannot be tapped.
            if (entity.prompt.isEmpty()) {
                findViewById<ImageView>(R.id.ivTooltip).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ivTooltip).visibility = View.VISIBLE
                // The listener is reassigned on each visible bind, so the tooltip carries this
                // entity's name, prompt and tooltipAnalytic rather than those of a model bound
                // earlier.
                findViewById<ImageView>(R.id.ivTooltip).setSafeOnClickListener {
                    onTooltipClicked(
                        TooltipModel(
                            entity.name,
                            entity.prompt,
                            entity.tooltipAnalytic
                        )
                    )
                }
            }
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID_DEFAULT = R.layout.view_event_details_header_with_subtitle_default

        @LayoutRes
        val LAYOUT_ID_TOTAL = R.layout.view_event_details_header_with_subtitle_total

        @LayoutRes
        val LAYOUT_ID_OUTRIGHT_TOTAL = R.layout.view_event_details_header_with_subtitle_outright_total
    }
}
