/*
 * Holder for the header row that has a title and a subtitle. It fills both TextViews and, on each
 * bind, sets a click listener on the info button that calls the adapter's showInfo callback.
 */
package pm.tech.sport.topexpress.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

internal class TopExpressWithBetCountHeaderVH(
        itemView: View,
        private val showInfo: (View) -> Unit,
) : TopExpressBaseVH(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.item_top_express_with_bet_count_header
    }

    fun bind(uiModel: TopExpressUiModel.HeaderWithBetCount) {
        with(itemView) {
            findViewById<TextView>(R.id.header).text = uiModel.title
            findViewById<TextView>(R.id.info).text = uiModel.subTitle
            findViewById<ImageView>(R.id.infoButton)
                    .setSafeOnClickListener {
                        // showInfo gets the info button's own view, not the whole row.
                        showInfo(findViewById<ImageView>(R.id.infoButton))
                    }
        }
    }
}
