/*
 * Holder for a header row that has only a title. On each bind it copies the model's title into the
 * header TextView.
 */
package pm.tech.sport.topexpress.ui.adapter

import android.view.View
import android.widget.TextView
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

internal class TopExpressSimpleHeaderVH(
        itemView: View,
) : TopExpressBaseVH(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.item_top_express_simple_header
    }

    fun bind(header: TopExpressUiModel.SimpleHeader) {
        itemView.findViewById<TextView>(R.id.header).text = header.title
    }
}
