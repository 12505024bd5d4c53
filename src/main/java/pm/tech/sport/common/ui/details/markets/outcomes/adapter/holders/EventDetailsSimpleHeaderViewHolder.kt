/*
 * Binds a market header: a title set through setTextWithSearch, and a tooltip icon that appears
 * only when the model has a prompt. Tapping the icon wraps the title, prompt and tooltipAnalytic
 * in a TooltipModel and hands it to the caller's onTooltipClicked function.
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
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.tooltip.TooltipModel

class EventDetailsSimpleHeaderViewHolder(
        itemView: View,
        private val onTooltipClicked: (TooltipModel) -> Unit
) : BaseEventDetailsViewHolder(itemView) {

    fun bind(entity: TitleUiModel, searchedText: String? = null) {
        with(itemView) {
            findViewById<TextView>(R.id.tvTitle).setTextWithSearch(entity.text, searchedText)
            // An empty prompt hides the icon with GONE, so it takes no space. A listener from an
            // earlier bind stays attached, but it cannot be tapped while the icon is hidden.
            if (entity.prompt.isEmpty()) {
                findViewById<ImageView>(R.id.ivTooltip).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ivTooltip).visibility = View.VISIBLE
                // The listener is replaced on every visible bind. When the holder is bound to a
                // new model, the lambda then captures the current entity instead of an earlier
                // one.
                findViewById<ImageView>(R.id.ivTooltip).setSafeOnClickListener {
                    onTooltipClicked(
                        TooltipModel(
                            entity.text,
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
        val LAYOUT_ID = R.layout.view_event_details_header
    }
}
