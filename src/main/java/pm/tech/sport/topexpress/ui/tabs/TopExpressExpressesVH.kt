/*
 * Holds one page of the sport pager: it passes the sport's id to its data view and hands that view
 * a callback which hides the loading view and shows the data view.
 */
package pm.tech.sport.topexpress.ui.tabs

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_top_express_expresses.view.*
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.topexpress.R

internal class TopExpressExpressesVH(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Layout to inflate for this holder; it holds both the loading view and the data view
         * toggled in bind.
         */
        val LAYOUT_ID = R.layout.item_top_express_expresses
    }

    internal fun bind(data: SportOverviewUiModel) {
        with(itemView) {
            topExpressDataView.bind(data.id) {
                loadingView.isGone = true
                topExpressDataView.isVisible = true
            }
        }
    }
}
