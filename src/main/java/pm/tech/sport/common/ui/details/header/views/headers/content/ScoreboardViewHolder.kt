/*
 * Binds one scoreboard column, a period title and the two sides' scores, into a RecyclerView item.
 * Each cell's text, colour and typeface come from that cell's own style. LAYOUT_ID is exposed so
 * an adapter can inflate the matching item layout.
 */
package pm.tech.sport.common.ui.details.header.views.headers.content

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.detail_scoreboard_item.view.*
import pm.tech.sport.common.ui.line.events.models.ScoreboardItemUiModel

class ScoreboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        val LAYOUT_ID: Int = R.layout.detail_scoreboard_item
    }

    /**
     * All three cells set text, colour and typeface on every bind, so a recycled holder never
     * keeps a previous item's look. textColorRes is a colour resource id, resolved through
     * ContextCompat against the item's context.
     */
    fun bind(model: ScoreboardItemUiModel): Unit = with(itemView) {
        tvPeriodTitle.apply {
            text = model.title
            setTextColor(ContextCompat.getColor(context, model.titleStyle.textColorRes))
            typeface = model.titleStyle.typeface
        }
        tvFirstScore.apply {
            text = model.first
            setTextColor(ContextCompat.getColor(context, model.firstStyle.textColorRes))
            typeface = model.firstStyle.typeface
        }
        tvSecondScore.apply {
            text = model.second
            setTextColor(ContextCompat.getColor(context, model.secondStyle.textColorRes))
            typeface = model.secondStyle.typeface
        }
    }
}
