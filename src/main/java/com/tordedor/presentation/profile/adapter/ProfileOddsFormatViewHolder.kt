/*
 * Only wraps the inflated item view and binds nothing; LAYOUT_ID exposes the odds-format layout
 * resource as a compile-time constant.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class ProfileOddsFormatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.profile_odds_format_item
    }
}
