/*
 * Shows a header item by copying a ProfileHeaderUiModel's text into the tvHeader TextView; the
 * companion holds the layout resource id.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class ProfileHeaderItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * findViewById runs again on each call, and the text is set exactly as given.
     */
    fun bind(item: ProfileHeaderUiModel) {
        itemView.findViewById<TextView>(R.id.tvHeader).text = item.text
    }

    companion object {
        const val LAYOUT_ID = R.layout.profile_header_item
    }
}
