/*
 * Renders the records list. `ListAdapter` diffs each submitted list against the previous one off
 * the main thread, creates a row view per item and fills in its icon, title and value.
 */
package tech.pm.ams.vip.ui.records

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.vip.databinding.WeeklyRecordItemBinding

internal class WeeklyRecordsRVAdapter :
    ListAdapter<WeeklyRecordUiModel, WeeklyRecordsRVAdapter.WeeklyRecordViewHolder>(ItemCallback()) {

    override fun onBindViewHolder(holder: WeeklyRecordViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyRecordViewHolder {
        return WeeklyRecordViewHolder(
            WeeklyRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class WeeklyRecordViewHolder(val binding: WeeklyRecordItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: WeeklyRecordUiModel) {
            binding.ivIcon.setImageResource(uiModel.icon)
            binding.tvTitle.text = uiModel.title
            binding.tvValue.text = uiModel.value
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<WeeklyRecordUiModel>() {

        /**
         * Always true, since every item has the same class. Rows are never told apart by identity,
         * and `areContentsTheSame` alone decides whether a row gets rebound.
         */
        override fun areItemsTheSame(oldItem: WeeklyRecordUiModel, newItem: WeeklyRecordUiModel): Boolean {
            return oldItem.javaClass == newItem.javaClass
        }

        override fun areContentsTheSame(oldItem: WeeklyRecordUiModel, newItem: WeeklyRecordUiModel): Boolean {
            // Data-class equality compares icon, title and value, so a change in any of them
            // rebinds the row.
            return oldItem == newItem
        }
    }
}
