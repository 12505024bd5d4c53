/*
 * Binds one quick access button's icon, title and background onto an item view. On click it packs
 * the model's click URI and analytics list into a QuickAccessButtonsViewHolderEvent and passes it
 * to the callback the holder was given.
 */
package com.tordedor.presentation.top.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.top.entity.QuickAccessButtonUiModel
import kotlinx.android.synthetic.main.item_quick_access_button.view.*

class QuickAccessButtonViewHolder(
    itemView: View,
    private val onQuickAccessButtonClick: (QuickAccessButtonsViewHolderEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_quick_access_button
    }

    fun bind(entity: QuickAccessButtonUiModel) = with(itemView) {
        ivIcon.setImageResource(entity.iconRes)
        tvTitle.text = entity.title
        setBackgroundResource(entity.backgroundRes)
        // A new listener is set on every bind, so a recycled view reports the entity it was last
        // bound to.
        setOnClickListener {
            onQuickAccessButtonClick(QuickAccessButtonsViewHolderEvent(entity.clickUri, entity.analyticsModel))
        }
    }
}
