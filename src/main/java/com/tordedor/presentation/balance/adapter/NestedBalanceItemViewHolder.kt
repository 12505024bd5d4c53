/*
 * Binds a nested balance row with only a title and a sum; it takes no listener, so these rows send
 * no events.
 */
package com.tordedor.presentation.balance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.balance.uimodel.NestedBalanceItemUiModel
import kotlinx.android.synthetic.main.nested_balance_item.view.*

class NestedBalanceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.nested_balance_item
    }

    fun bind(entity: NestedBalanceItemUiModel) {
        with(itemView) {
            tvSumTitle.text = entity.title
            tvSum.text = entity.sum
        }
    }
}
