/*
 * Receipt row for a PlacedTime item. bind copies the item's placedTime string into the tvTime text
 * view as it is, and does no formatting here.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.view.View
import android.widget.TextView

import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel

internal class PlacedTimeVH(itemView: View) : BaseReceiptVH(itemView) {

    fun bind(item: ReceiptUiModel.PlacedTime) {
        val time = itemView.findViewById<TextView>(R.id.tvTime)
        time.text = item.placedTime
    }

    companion object {
        val LAYOUT_ID: Int = R.layout.item_placed_time
    }
}
