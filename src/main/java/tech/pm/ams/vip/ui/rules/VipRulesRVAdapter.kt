/*
 * Shows VIP rule rows of four kinds in a RecyclerView: description text, tappable levels, section
 * titles and expandable entries. getItemViewType maps each model subtype to its layout resource
 * id, onCreateViewHolder inflates the matching binding for that id, and onBindViewHolder casts the
 * holder back by the item's subtype before binding it. Assigning a new items list redraws every
 * row. Level rows report taps to the callback passed into the constructor, carrying that row's
 * level.
 */
package tech.pm.ams.vip.ui.rules

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tech.pm.ams.vip.R
import tech.pm.ams.vip.databinding.VipRulesDescriptionItemBinding
import tech.pm.ams.vip.databinding.VipRulesExpandableItemBinding
import tech.pm.ams.vip.databinding.VipRulesLevelItemBinding
import tech.pm.ams.vip.databinding.VipRulesTitleItemBinding
import tech.pm.ams.vip.domain.VipUserStatus

internal class VipRulesRVAdapter(
    private val onItemClick: (VipUserStatus) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged, so all visible rows are rebound with no per-item
     * diffing or change animations.
     */
    internal var items: List<VipRuleUiModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout resource ids serve as view type ids, so each branch here must use the same id
        // that getItemViewType returns for its model subtype.
        return when (viewType) {
            DescriptionViewHolder.LAYOUT_ID -> {
                val binding = VipRulesDescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DescriptionViewHolder(binding)
            }
            LevelViewHolder.LAYOUT_ID -> {
                val binding = VipRulesLevelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LevelViewHolder(binding, onItemClick)
            }
            TitleViewHolder.LAYOUT_ID -> {
                val binding = VipRulesTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }
            ExpandableItemViewHolder.LAYOUT_ID -> {
                val binding = VipRulesExpandableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExpandableItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * A subtype not listed here yields 0, which matches no layout id, so onCreateViewHolder throws
     * IllegalArgumentException for it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is VipRuleUiModel.DescriptionUiModel -> DescriptionViewHolder.LAYOUT_ID
            is VipRuleUiModel.LevelUiModel -> LevelViewHolder.LAYOUT_ID
            is VipRuleUiModel.TitleUiModel -> TitleViewHolder.LAYOUT_ID
            is VipRuleUiModel.ExpandableItemUiModel -> ExpandableItemViewHolder.LAYOUT_ID
            else -> 0
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each cast depends on getItemViewType having picked this holder class for the same
        // position's subtype, so both mappings must change together.
        when (item) {
            is VipRuleUiModel.DescriptionUiModel -> (holder as DescriptionViewHolder).bind(item)
            is VipRuleUiModel.LevelUiModel -> (holder as LevelViewHolder).bind(item)
            is VipRuleUiModel.TitleUiModel -> (holder as TitleViewHolder).bind(item)
            is VipRuleUiModel.ExpandableItemUiModel -> (holder as ExpandableItemViewHolder).bind(item)
        }
    }

    internal class DescriptionViewHolder(private val binding: VipRulesDescriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VipRuleUiModel.DescriptionUiModel) {
            with(binding) {
                tvDescription.setText(item.text)
            }
        }

        companion object {
            val LAYOUT_ID = R.layout.vip_rules_description_item
        }
    }

    /**
     * Holds the click callback instead of the item, so a recycled holder never keeps a reference
     * to an old row's data.
     */
    internal class LevelViewHolder(
        private val binding: VipRulesLevelItemBinding,
        val onItemClick: (VipUserStatus) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VipRuleUiModel.LevelUiModel) {
            with(binding) {
                // Set again on every bind so that a recycled holder reports the level of the item
                // it shows now, not its previous one.
                layout.setOnClickListener {
                    onItemClick.invoke(item.level)
                }

                ivIcon.setImageDrawable(item.icon)
                tvTitle.setText(item.title)
                tvSubtitle.setText(item.subtitle)
            }
        }

        companion object {
            val LAYOUT_ID = R.layout.vip_rules_level_item
        }
    }

    internal class TitleViewHolder(private val binding: VipRulesTitleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VipRuleUiModel.TitleUiModel) {
            with(binding) {
                tvTitle.setText(item.title)
            }
        }

        companion object {
            val LAYOUT_ID = R.layout.vip_rules_title_item
        }
    }

    internal class ExpandableItemViewHolder(private val binding: VipRulesExpandableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VipRuleUiModel.ExpandableItemUiModel) {
            with(binding) {
                // The title and the arrow both toggle the same section, so tapping either of them
                // expands or collapses it.
                tvTitle.setOnClickListener {
                    elDescription.toggle()
                }
                ivExpandCheck.setOnClickListener {
                    elDescription.toggle()
                }
                // Arrow rotation follows the expansion fraction: 0 gives 0 degrees when collapsed,
                // 0.5 gives 90 and 1 gives 180 when fully open.
                elDescription.setOnExpansionUpdateListener { expansionFraction, _ ->
                    // change icon on expanding view
                    binding.ivExpandCheck.rotation = expansionFraction * 180
                }
                // A recycled holder may still be open from an earlier item, so each bind collapses
                // the section and resets the arrow to match the closed state.
                elDescription.collapse(false)
                ivExpandCheck.rotation = 0f

                tvTitle.setText(item.title)
                tvDescription.setText(item.description)
            }
        }

        companion object {
            val LAYOUT_ID = R.layout.vip_rules_expandable_item
        }
    }


}
