/*
 * Renders one time filter tab: the name is shown uppercased, the tab's selected state marks the
 * active filter, and a click passes the filter's id to the callback.
 */
package pm.tech.sport.common.ui.line.timefilters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.ui.R
import java.util.Locale

internal class TimeFilterViewHolder(
    itemView: View,
    private val onFilterClicked: (String) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    fun bind(timeFilterUiModel: TimeFilterUiModel, isActive: Boolean) {
        itemView.findViewById<TextView>(R.id.tvName).text = timeFilterUiModel.name.uppercase(Locale.getDefault())
        itemView.findViewById<TextView>(R.id.tvName).isSelected = isActive
        // Reports the id captured at bind time, so a recycled holder reports the filter it was
        // most recently bound to.
        itemView.setOnClickListener { onFilterClicked(timeFilterUiModel.id) }
    }
}
