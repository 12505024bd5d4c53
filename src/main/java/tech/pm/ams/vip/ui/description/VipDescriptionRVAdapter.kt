/*
 * Shows a list of VIP description rows in a RecyclerView, with one row layout for each item model
 * subclass. Assigning items replaces the whole list. getItemViewType maps each model to its layout
 * resource id, onCreateViewHolder inflates the matching binding for that id, and onBindViewHolder
 * casts the holder back and fills it from the model. The three when blocks must stay in step: a
 * model missing from getItemViewType gets view type 0, which onCreateViewHolder rejects by
 * throwing. The link row turns one substring of its text into a clickable, coloured span that runs
 * the model's callback.
 */
package tech.pm.ams.vip.ui.description

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.vip.R
import tech.pm.ams.vip.databinding.VipDescriptionFooterItemBinding
import tech.pm.ams.vip.databinding.VipDescriptionImagedListItemBinding
import tech.pm.ams.vip.databinding.VipDescriptionLinkItemBinding
import tech.pm.ams.vip.databinding.VipDescriptionListHeaderItemBinding
import tech.pm.ams.vip.databinding.VipDescriptionListItemBinding
import tech.pm.ams.vip.databinding.VipDescriptionStatusCardItemBinding
import tech.pm.ams.vip.databinding.VipDescriptionSubtitleItemBinding

class VipDescriptionRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged, so every visible row is rebound; no diffing is
     * done and no per-item change animations run.
     */
    internal var items = listOf<VipDescriptionItemUiModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * Layout resource ids serve as view type ids, so each row kind gets a distinct value that
     * onCreateViewHolder can switch on directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is VipDescriptionItemUiModel.StatusCardUiModel -> StatusCardViewHolder.LAYOUT_ID
            is VipDescriptionItemUiModel.SubtitleUiModel -> SubtitleViewHolder.LAYOUT_ID
            is VipDescriptionItemUiModel.ListHeaderUiModel -> ListHeaderViewHolder.LAYOUT_ID
            is VipDescriptionItemUiModel.ListItemUiModel -> ListItemViewHolder.LAYOUT_ID
            is VipDescriptionItemUiModel.ImagedListItemUiModel -> ImagedListItemViewHolder.LAYOUT_ID
            is VipDescriptionItemUiModel.LinkUiModel -> LinkViewHolder.LAYOUT_ID
            is VipDescriptionItemUiModel.FooterUiModel -> FooterViewHolder.LAYOUT_ID
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on RecyclerView passing a holder created for the view type that
        // getItemViewType returned at this position; if those two mappings disagree, a
        // ClassCastException is thrown here.
        when (val item = items[position]) {
            is VipDescriptionItemUiModel.StatusCardUiModel -> {
                (holder as StatusCardViewHolder).bind(item)
            }
            is VipDescriptionItemUiModel.SubtitleUiModel -> {
                (holder as SubtitleViewHolder).bind(item)
            }
            is VipDescriptionItemUiModel.ListHeaderUiModel -> {
                (holder as ListHeaderViewHolder).bind(item)
            }
            is VipDescriptionItemUiModel.ListItemUiModel -> {
                (holder as ListItemViewHolder).bind(item)
            }
            is VipDescriptionItemUiModel.ImagedListItemUiModel -> {
                (holder as ImagedListItemViewHolder).bind(item)
            }
            is VipDescriptionItemUiModel.LinkUiModel -> {
                (holder as LinkViewHolder).bind(item)
            }
            is VipDescriptionItemUiModel.FooterUiModel -> {
                (holder as FooterViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type not listed here, including the 0 fallback from getItemViewType, throws
        // IllegalArgumentException.
        return when (viewType) {
            // Passing false for attachToParent lets RecyclerView attach the row itself, while
            // parent still provides the layout params used during inflation.
            StatusCardViewHolder.LAYOUT_ID -> StatusCardViewHolder(VipDescriptionStatusCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SubtitleViewHolder.LAYOUT_ID -> SubtitleViewHolder(VipDescriptionSubtitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListHeaderViewHolder.LAYOUT_ID -> ListHeaderViewHolder(VipDescriptionListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItemViewHolder.LAYOUT_ID -> ListItemViewHolder(VipDescriptionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ImagedListItemViewHolder.LAYOUT_ID -> ImagedListItemViewHolder(VipDescriptionImagedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            LinkViewHolder.LAYOUT_ID -> LinkViewHolder(VipDescriptionLinkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            FooterViewHolder.LAYOUT_ID -> FooterViewHolder(VipDescriptionFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException()
        }
    }

    class StatusCardViewHolder(private val binding: VipDescriptionStatusCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Doubles as this row's view type in getItemViewType and onCreateViewHolder.
             */
            val LAYOUT_ID = R.layout.vip_description_status_card_item
        }

        /**
         * Holders are recycled, so bind overwrites every view it touches and nothing from a
         * previously bound item stays visible.
         */
        fun bind(uiModel: VipDescriptionItemUiModel.StatusCardUiModel) {
            binding.clRoot.setBackgroundResource(uiModel.backgroundRes)
            binding.ivIcon.setImageResource(uiModel.iconRes)
            binding.tvTitle.text = uiModel.title
            binding.tvSubtitle.text = uiModel.subtitle
        }
    }

    class SubtitleViewHolder(private val binding: VipDescriptionSubtitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val LAYOUT_ID = R.layout.vip_description_subtitle_item
        }

        fun bind(uiModel: VipDescriptionItemUiModel.SubtitleUiModel) {
            binding.tvSubtitle.text = uiModel.text
        }
    }

    class ListHeaderViewHolder(private val binding: VipDescriptionListHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val LAYOUT_ID = R.layout.vip_description_list_header_item
        }

        fun bind(uiModel: VipDescriptionItemUiModel.ListHeaderUiModel) {
            binding.tvListHeader.text = uiModel.text
        }
    }

    class ListItemViewHolder(private val binding: VipDescriptionListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val LAYOUT_ID = R.layout.vip_description_list_item
        }

        fun bind(uiModel: VipDescriptionItemUiModel.ListItemUiModel) {
            // The divider's look comes from the model, so each list item can style its own
            // divider.
            binding.vDivider.setBackgroundResource(uiModel.dividerBackgroundRes)
            binding.tvTitle.text = uiModel.title
            binding.tvSubtitle.text = uiModel.description

        }

    }

    class ImagedListItemViewHolder(private val binding: VipDescriptionImagedListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val LAYOUT_ID = R.layout.vip_description_imaged_list_item
        }

        fun bind(uiModel: VipDescriptionItemUiModel.ImagedListItemUiModel) {
            binding.ivIcon.setImageResource(uiModel.iconRes)
            binding.tvTitle.text = uiModel.title
        }
    }

    class LinkViewHolder(private val binding: VipDescriptionLinkItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val LAYOUT_ID = R.layout.vip_description_link_item
        }

        fun bind(uiModel: VipDescriptionItemUiModel.LinkUiModel) {
            // The link colour is resolved from the row's own context, so it follows that context's
            // resources and theme configuration.
            binding.tvLink.text = createTextWithLinksOpening(
                text = uiModel.text,
                onLinkClick = uiModel.onLinkClick,
                linkColor = binding.root.context.resources.getColor(uiModel.linkColorRes)
            )
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
            // link would be drawn but onClick would never run.
            binding.tvLink.movementMethod = LinkMovementMethod.getInstance()
        }

        // Makes the first occurrence of the link text clickable, coloured and underlined
        private fun createTextWithLinksOpening(
            text: String,
            onLinkClick: Pair<String, () -> Unit>,
            linkColor: Int
        ): SpannableString {
            // The pair's first value is the substring to make clickable, and its second value is
            // the action to run when that substring is tapped.
            val (linkText, action) = onLinkClick
            // Only the first occurrence is used. For example, with text "Read the terms here" and
            // linkText "terms", start is 9 and end is 14.
            val start = text.indexOf(linkText)
            val end = linkText.length + start
            return SpannableString(text).apply {
                // The anonymous span captures action and linkColor, so every bind creates a new
                // span tied to the current model.
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        action()
                    }

                    // Replaces the default link styling with the given colour and forces an
                    // underline.
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.color = linkColor
                        textPaint.isUnderlineText = true
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    class FooterViewHolder(private val binding: VipDescriptionFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val LAYOUT_ID = R.layout.vip_description_footer_item
        }

        fun bind(uiModel: VipDescriptionItemUiModel.FooterUiModel) {
            // The footer background comes from the model, so its style is chosen by whatever
            // builds the items.
            binding.clRoot.setBackgroundResource(uiModel.backgroundRes)
            binding.tvTitle.text = uiModel.title
            binding.tvSubtitle.text = uiModel.description
        }
    }
}
