/*
 * Wraps the gap item view without binding any data; the companion holds its layout resource id as
 * a compile-time constant.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class ProfileGapItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.profile_gap_item
    }
}
