/*
 * Lists time filter tabs with a ListAdapter and tracks the active one by id. Setting currentFilter
 * rebinds only the rows for the previous and new ids. onBindViewHolder compares each item's id
 * with currentFilter to choose its selected state.
 */
package pm.tech.sport.common.ui.line.timefilters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.tordedor.ui.R
import kotlin.properties.Delegates

internal class TimeFiltersAdapter(
	private val filterOnClick: (String) -> Unit
) : ListAdapter<TimeFilterUiModel, TimeFilterViewHolder>(DiffCallback()) {

	/**
	 * For example, switching from an id at index 0 to one at index 2 calls notifyItemChanged(0)
	 * and notifyItemChanged(2). An id that is absent from currentList, including null, gives -1
	 * and is skipped.
	 */
	internal var currentFilter: String? by Delegates.observable(null) { _, oldValue, newValue ->
		val oldIndex = currentList.indexOfFirst { it.id == oldValue }
		if (oldIndex != -1)
			notifyItemChanged(oldIndex)
		val newIndex = currentList.indexOfFirst { it.id == newValue }
		if (newIndex != -1)
			notifyItemChanged(newIndex)
	}

	override fun onBindViewHolder(holder: TimeFilterViewHolder, position: Int) {
		holder.bind(getItem(position), currentFilter == getItem(position).id)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeFilterViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.time_filter_tab_view_holder, parent, false)
		return TimeFilterViewHolder(view, filterOnClick)
	}
	
	/**
	 * Items count as the same only when both id and name match, so a renamed filter is removed and
	 * reinserted rather than updated in place.
	 */
	public class DiffCallback : DiffUtil.ItemCallback<TimeFilterUiModel>() {
		override fun areItemsTheSame(oldItem: TimeFilterUiModel, newItem: TimeFilterUiModel) =
			oldItem == newItem

		override fun areContentsTheSame(oldItem: TimeFilterUiModel, newItem: TimeFilterUiModel) =
			oldItem == newItem
	}
}
