/*
 * ListAdapter diffs each submitted list through ItemCallback, keyed by link. Each holder inflates
 * a VipInfoItemBinding, and bind sets every view again, so a recycled row keeps nothing of its
 * previous item.
 */
package tech.pm.ams.vip.ui.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.pm.ams.vip.databinding.VipInfoItemBinding

/**
 * The rows of the VIP information screen; a tap opens the row's link in the app that handles it.
 */
internal class VipInfoRVAdapter : ListAdapter<VipInfoItemUiModel, VipInfoRVAdapter.VipInfoViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VipInfoViewHolder(VipInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VipInfoViewHolder, position: Int) = holder.bind(getItem(position))

    class VipInfoViewHolder(private val binding: VipInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // Taken once from the freshly inflated layout, before any bind changes it, so a row
        // without a title colour goes back to the layout's colours.
        private val defaultTitleColors: ColorStateList = binding.tvTitle.textColors

        fun bind(uiModel: VipInfoItemUiModel) = with(binding) {
            layout.background = uiModel.backgroundDrawable
            tvTitle.text = uiModel.title?.text.orEmpty()
            tvTitle.setTextColor(uiModel.title?.color?.let(ColorStateList::valueOf) ?: defaultTitleColors)
            val icon = uiModel.icon
            // Cancels any image load still running for this recycled view, so a late download
            // can't land on the new row.
            Glide.with(ivIcon).clear(ivIcon)
            when {
                // A drawable resource wins over the URL; with neither, the icon is emptied.
                icon?.resId != null -> ivIcon.setImageResource(icon.resId)
                icon?.url != null -> Glide.with(ivIcon).load(icon.url).into(ivIcon)
                else -> ivIcon.setImageDrawable(null)
            }
            // The title colour tints the icon only when alwaysOriginal is false; no image, or
            // alwaysOriginal true, clears the tint.
            val tint = uiModel.title?.color?.takeIf { icon?.alwaysOriginal == false }
            ImageViewCompat.setImageTintList(ivIcon, tint?.let(ColorStateList::valueOf))
            layout.setOnClickListener { view ->
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.link)))
                } catch (e: ActivityNotFoundException) {
                    // No app handles the link: the tap does nothing.
                }
            }
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<VipInfoItemUiModel>() {
        /**
         * The link is the identity, so two rows with the same link are treated as one item.
         */
        override fun areItemsTheSame(oldItem: VipInfoItemUiModel, newItem: VipInfoItemUiModel) = oldItem.link == newItem.link
        override fun areContentsTheSame(oldItem: VipInfoItemUiModel, newItem: VipInfoItemUiModel) = oldItem == newItem
    }
}
