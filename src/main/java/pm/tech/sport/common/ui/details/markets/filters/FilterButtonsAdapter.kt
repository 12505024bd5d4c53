/*
 * Lists market filter buttons and tracks which filter id is active. Changing activeFilter rebinds
 * only the previously and newly active rows. Whenever a new list arrives without the active id,
 * the first filter becomes active. position gives the active row's index, or 0.
 */
package pm.tech.sport.common.ui.details.markets.filters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.tordedor.ui.R

import kotlin.properties.Delegates

class FilterButtonsAdapter(
        private val onFilterClicked: (String) -> Unit
) : ListAdapter<FilterUiModel, FilterButtonViewHolder>(DiffCallback()) {

    var activeFilter: String? by Delegates.observable(null) { property, oldValue, newValue ->
        val oldPosition = currentList.indexOfFirst { it.id == oldValue }
        // Example: with filters [A, B, C] and B active, setting C rebinds rows 1 and 2; an id that
        // is not in the list rebinds nothing.
        if (oldPosition != -1) notifyItemChanged(oldPosition)

        val newPosition = currentList.indexOfFirst { it.id == newValue }
        if (newPosition != -1) notifyItemChanged(newPosition)
    }

    val position: Int
        get() {
            val position = currentList.indexOfFirst { it.id == activeFilter }
            return if (position != -1) position else 0
        }

    override fun onCurrentListChanged(previousList: List<FilterUiModel>, currentList: List<FilterUiModel>) {
        val position = currentList.indexOfFirst { it.id == activeFilter }
        // On an empty list the old id is kept. This assignment goes through the observer but does
        // not call onFilterClicked.
        if (position == -1 && itemCount > 0) activeFilter = getItem(0).id
    }

    override fun onBindViewHolder(holder: FilterButtonViewHolder, position: Int) {
        val filter = getItem(position)
        holder.bind(filter, activeFilter == getItem(position).id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterButtonViewHolder {
        return FilterButtonViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_market_type_filter_button, parent, false),
                onFilterClicked
        )
    }

    class DiffCallback : DiffUtil.ItemCallback<FilterUiModel>() {

        override fun areItemsTheSame(oldItem: FilterUiModel, newItem: FilterUiModel): Boolean {
            // Identity here is full data-class equality, so a filter whose name changes is treated
            // as removed and re-added.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FilterUiModel, newItem: FilterUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
