/*
 * Shows concierge service items in a RecyclerView. ItemCallback diffs each submitted list,
 * onCreateViewHolder inflates a row from its view binding, and bind fills in the name, the price
 * and a Glide-loaded image, then wires the card click to that item's own callback.
 */
package tech.pm.ams.vip.ui.concierge

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import tech.pm.ams.vip.databinding.ConciergeServiceItemBinding

internal class ConciergeServiceRVAdapter :
    ListAdapter<ConciergeServiceItemUiModel, ConciergeServiceRVAdapter.ConciergeServiceViewHolder>(
        ItemCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConciergeServiceViewHolder {
        val binding =
            ConciergeServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConciergeServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConciergeServiceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    internal class ConciergeServiceViewHolder(
        private val binding: ConciergeServiceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }

        fun bind(uiModel: ConciergeServiceItemUiModel) {
            // The listener is set again on every bind, so a recycled holder always runs the
            // callback of the item it currently shows.
            binding.itemCard.setOnClickListener { uiModel.onItemClick() }
            // Glide decodes the image at 72 by 72 pixels and caches only the fetched source data
            // on disk, so the resize is redone each time the image loads from cache.
            Glide.with(itemView.context)
                .load(uiModel.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(72, 72)
                .into(binding.ivItemImage)
            with(binding) {
                tvItemName.text = uiModel.name
                tvItemPrice.text = uiModel.price
            }
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<ConciergeServiceItemUiModel>() {
        /**
         * Any two items of the same class count as the same item, so DiffUtil never reports moves
         * between them and leaves areContentsTheSame to decide which rows rebind.
         */
        override fun areItemsTheSame(
            oldItem: ConciergeServiceItemUiModel,
            newItem: ConciergeServiceItemUiModel
        ): Boolean =
            oldItem.javaClass == newItem.javaClass

        override fun areContentsTheSame(
            oldItem: ConciergeServiceItemUiModel,
            newItem: ConciergeServiceItemUiModel
        ): Boolean =
            oldItem == newItem
    }
}
