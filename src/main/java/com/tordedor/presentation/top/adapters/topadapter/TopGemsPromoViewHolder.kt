/*
 * Binds the promo's title, optional count and icon on each bind, and sends a tap to TopAdapter's
 * callback as OnGemsPromoEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.presentation.top.entity.TopGemsPromoUiModel

/**
 * The gems loot-box promo: its title, the user's box count and a tap that opens the promo.
 */
internal class TopGemsPromoViewHolder(
    itemView: View,
    onTopAdapterEvent: (TopAdapterEvent) -> Unit
) : BaseTopEventHolder<TopGemsPromoUiModel>(itemView) {

    /**
     * Kept as a property because bind, unlike init, cannot read a plain constructor parameter.
     */
    private val onEvent = onTopAdapterEvent

    override fun bind(entity: TopGemsPromoUiModel) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = entity.title
        itemView.findViewById<TextView>(R.id.tvCount).apply {
            // A null count hides the label; otherwise its text is shown as given.
            visibility = if (entity.lootBoxesCount == null) View.GONE else View.VISIBLE
            text = entity.lootBoxesCount
        }
        itemView.findViewById<ImageView>(R.id.ivIcon).let { Glide.with(it).load(entity.iconUrl).into(it) }
        // Set again on each bind, so a tap reports the click URI and analytics of the promo bound
        // last.
        itemView.setOnClickListener {
            onEvent(OnGemsPromoEvent(GemsViewHolderEvent(entity.clickUri, entity.analytics)))
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.top_gems_promo_view_holder
    }
}
