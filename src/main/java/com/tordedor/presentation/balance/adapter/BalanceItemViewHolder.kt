/*
 * Binds a plain balance row with its title, its sum and an optional info icon that reports taps as
 * ShowInfoAttachedViewEvent.
 */
package com.tordedor.presentation.balance.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.balance.uimodel.BalanceItemUiModel
import kotlinx.android.synthetic.main.balance_item.view.*

class BalanceItemViewHolder(
    itemView: View,
    private val eventListener: (BalanceEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.balance_item
    }

    fun bind(entity: BalanceItemUiModel) {
        with(itemView) {
            tvSumTitle.text = entity.title
            tvSum.text = entity.sum
            ivInfo.isVisible = entity.infoUiModel != null
            // When there is no info, the listener is set to null, which clears any listener left
            // from an earlier bind of this recycled holder.
            ivInfo.setOnClickListener(entity.infoUiModel?.let { info ->
                View.OnClickListener { view -> eventListener(ShowInfoAttachedViewEvent(info, view)) }
            })
        }
    }
}
