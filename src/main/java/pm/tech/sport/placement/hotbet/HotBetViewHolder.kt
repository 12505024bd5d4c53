/*
 * Binds one quick stake button: it shows the model's title and sends clicks on the whole item to
 * the adapter's callback.
 */
package pm.tech.sport.placement.hotbet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.bets.R

internal class HotBetViewHolder(itemView: View, private val callback: (HotBetUiModel) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

    fun bind(hotBetUiModel: HotBetUiModel) {
        itemView.findViewById<TextView>(R.id.tvHotBet).apply {
            text = when (hotBetUiModel) {
                is HotBetUiModel.WithDefaultAmount -> hotBetUiModel.title
                is HotBetUiModel.MaxBet -> hotBetUiModel.title
            }
        }
        // The listener is set again on each bind, so a recycled holder reports the model it shows
        // now and not one it showed before.
        itemView.setSafeOnClickListener { callback(hotBetUiModel) }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_hot_bet
    }
}
