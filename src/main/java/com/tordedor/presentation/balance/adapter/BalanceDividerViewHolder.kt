/*
 * Holder for a divider row; it binds no data and only supplies its layout id as the view type.
 */
package com.tordedor.presentation.balance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class BalanceDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.balance_divider_item
    }
}
