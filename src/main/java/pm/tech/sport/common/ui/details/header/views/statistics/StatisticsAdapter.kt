/*
 * Adapter behind StatisticsView that renders a mixed list of header and item statistic rows. It
 * uses each row's layout resource id as its view type, so onCreateViewHolder can inflate that id
 * directly. The list can be collapsed: while isLockedToView is true it reports zero items, and
 * StatisticsView flips the flag and announces the insertion or removal of realItemSize rows.
 */
package pm.tech.sport.common.ui.details.header.views.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pm.tech.sport.common.ui.details.header.models.StatisticHeaderUiModel
import pm.tech.sport.common.ui.details.header.models.StatisticItemUiModel
import pm.tech.sport.common.ui.details.header.models.StatisticUiModel

class StatisticsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var stats: List<StatisticUiModel> = emptyList()
    /**
     * Starts true, so the list stays collapsed until showEntities is called.
     */
    var isLockedToView = true


    override fun getItemViewType(position: Int): Int {
        // No else branch is needed only because these two cases cover every StatisticUiModel.
        return when (stats[position]) {
            is StatisticItemUiModel -> MatchStatisticViewHolder.LAYOUT_ID
            is StatisticHeaderUiModel -> HeaderStatisticsViewHolder.LAYOUT_ID
        }
    }

    override fun getItemCount(): Int = if (isLockedToView) 0 else {
        stats.size
    }

    val realItemSize: Int
    get() = stats.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val statistic = stats[position]) {
            is StatisticItemUiModel -> (holder as MatchStatisticViewHolder).bind(statistic)
            is StatisticHeaderUiModel -> (holder as HeaderStatisticsViewHolder).bind(statistic)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            MatchStatisticViewHolder.LAYOUT_ID -> MatchStatisticViewHolder(view)
            HeaderStatisticsViewHolder.LAYOUT_ID -> HeaderStatisticsViewHolder(view)
            else -> throw IllegalArgumentException("unsupported viewType in StatisticsAdapter")
        }
    }
}
