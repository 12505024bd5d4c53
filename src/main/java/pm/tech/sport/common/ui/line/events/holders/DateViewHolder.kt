/*
 * Shows a date row: the layout id is exposed so the row can be inflated, and bind writes the
 * model's date into the tvDate text view.
 */
package pm.tech.sport.common.ui.line.events.holders

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.ui.R
import pm.tech.sport.common.ui.line.events.models.DataOverviewUiModel

class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @LayoutRes
        val LAYOUT_ID: Int = R.layout.date_item
    }

    fun bind(entity: DataOverviewUiModel) {
        // The view is looked up again on every bind.
        itemView.findViewById<TextView>(R.id.tvDate).text = entity.date
    }
}
