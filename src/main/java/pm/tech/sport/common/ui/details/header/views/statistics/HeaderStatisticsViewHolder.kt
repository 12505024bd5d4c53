/*
 * Header row of the statistics list: bind writes both competitor names from a
 * StatisticHeaderUiModel into the row.
 */
package pm.tech.sport.common.ui.details.header.views.statistics

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tordedor.ui.R

import kotlinx.android.synthetic.main.list_item_header_statistics.view.*

import pm.tech.sport.common.ui.details.header.models.StatisticHeaderUiModel

class HeaderStatisticsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Doubles as the adapter's view type, so this id must differ from
         * MatchStatisticViewHolder.LAYOUT_ID.
         */
        val LAYOUT_ID = R.layout.list_item_header_statistics
    }

    fun bind(statistic: StatisticHeaderUiModel) {
            itemView.tvFirstCompetitorName.text = statistic.firstCompetitorName
            itemView.tvSecondCompetitorName.text = statistic.secondCompetitorName
    }
}
