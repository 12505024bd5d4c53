/*
 * Holder for divider rows. It only inflates item_divider, and the adapter never binds it.
 */
package pm.tech.sport.topexpress.ui.adapter

import android.view.View
import pm.tech.sport.topexpress.R

internal class TopExpressDividerVH(
        itemView: View
) : TopExpressBaseVH(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.item_divider
    }
}
