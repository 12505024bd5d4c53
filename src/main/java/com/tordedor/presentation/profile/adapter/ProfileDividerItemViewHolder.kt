/*
 * Wraps the divider item view without binding any data; the companion holds its layout resource id
 * as a compile-time constant.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class ProfileDividerItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.profile_divider_item
    }
}
