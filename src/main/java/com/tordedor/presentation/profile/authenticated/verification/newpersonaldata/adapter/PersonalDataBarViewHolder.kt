/*
 * Holds the bar row's layout ID, which the adapter uses as its view type; the row has no data to
 * bind.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class PersonalDataBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_personal_data_bar
    }
}
