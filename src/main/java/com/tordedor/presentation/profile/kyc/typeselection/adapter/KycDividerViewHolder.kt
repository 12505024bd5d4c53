/*
 * Holds the divider row, which needs no binding; its LAYOUT_ID is also the view type the adapter
 * uses for divider items.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class KycDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_verification_divider
    }
}
