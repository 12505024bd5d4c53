/*
 * Binds an expandable balance row: title, sum, an expand icon, an info button and a whole-row tap
 * that asks to toggle expansion.
 */
package com.tordedor.presentation.balance.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.presentation.balance.uimodel.ExpandableBalanceItemUiModel
import kotlinx.android.synthetic.main.expandable_balance_item.view.*

class ExpandableBalanceItemViewHolder(
    itemView: View,
    private val eventListener: (BalanceEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.expandable_balance_item
    }

    fun bind(entity: ExpandableBalanceItemUiModel) {
        with(itemView) {
            tvSumTitle.text = entity.title
            tvSum.text = entity.sum
            // expandIcon is a drawable resource id resolved against the row's context.
            ivExpandCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    entity.expandIcon
                )
            )
            ivInfo.setSafeOnClickListener {
                eventListener(ShowInfoAttachedViewEvent(entity.infoUiModel, ivInfo))
            }
            // Sends the opposite of the current state, so a collapsed row sends true. The holder
            // does not change itself, so the icon only updates on a later bind.
            itemView.setSafeOnClickListener {
                eventListener(ExpandBalanceEvent(entity.field, !entity.isExpanded))
            }
        }
    }
}
