/*
 * Only wraps the inflated item view and binds nothing; LAYOUT_ID exposes the odds-policy layout
 * resource as a compile-time constant.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class ProfileOddsPolicyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.profile_odds_policy_item
    }
}
