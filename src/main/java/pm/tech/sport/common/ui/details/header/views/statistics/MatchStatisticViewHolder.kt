/*
 * bind writes the left and right values and the title of one StatisticItemUiModel into the row's
 * three text views.
 */
package pm.tech.sport.common.ui.details.header.views.statistics

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tordedor.ui.R

import kotlinx.android.synthetic.main.list_item_match_statistic.view.*

import pm.tech.sport.common.ui.details.header.models.StatisticItemUiModel

class MatchStatisticViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    companion object {
        val LAYOUT_ID = R.layout.list_item_match_statistic
    }

    fun bind(statistic: StatisticItemUiModel) {
        itemView.apply {
            tvFirstPlayerStatistics.text = statistic.leftValue
            tvSecondPlayerStatistics.text = statistic.rightValue
            // capitalize upper-cases only the first character, so "shots on goal" is shown as
            // "Shots on goal".
            tvStatisticTitle.text = statistic.title.capitalize()
        }
    }
}
