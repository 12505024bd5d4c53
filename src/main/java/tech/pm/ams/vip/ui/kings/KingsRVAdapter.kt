/*
 * Shows a list of KingUiModel rows in a RecyclerView. Submitted lists are diffed by ItemCallback,
 * each row's view is inflated from KingItemBinding, and KingViewHolder.bind copies every model
 * field into that view.
 */
package tech.pm.ams.vip.ui.kings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.vip.databinding.KingItemBinding

class KingsRVAdapter : ListAdapter<KingUiModel, KingsRVAdapter.KingViewHolder>(ItemCallback()) {

    /**
     * Runs both for new holders and for reused ones, so bind must overwrite every field it
     * touches.
     */
    override fun onBindViewHolder(holder: KingViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KingViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = KingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return KingViewHolder(binding)
    }

    class KingViewHolder(val binding: KingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: KingUiModel) {
            // Assigned even when null, so a reused holder doesn't keep the previous row's
            // background.
            binding.clRoot.background = uiModel.backgroundDrawable
            binding.tvSecondColumn.text = uiModel.secondColumnText
            binding.tvThirdColumn.text = uiModel.thirdColumnText

            binding.tvSecondColumn.setTextColor(uiModel.textColor)
            binding.tvThirdColumn.setTextColor(uiModel.textColor)

            binding.kingsTopPlaceView.update(uiModel.kingsTopPlaceUiModel)
        }

    }

    class ItemCallback : DiffUtil.ItemCallback<KingUiModel>() {

        /**
         * KingUiModel is a final data class, so this is true for every pair; differences then show
         * up through areContentsTheSame as changed rows.
         */
        override fun areItemsTheSame(oldItem: KingUiModel, newItem: KingUiModel): Boolean =
            oldItem::class.java == newItem::class.java

        /**
         * Uses data class equality over all fields, so the Drawable and the nested model compare
         * by their own equals.
         */
        override fun areContentsTheSame(oldItem: KingUiModel, newItem: KingUiModel): Boolean =
            oldItem == newItem
    }

}
