/*
 * Binds a license row by putting the item's text into the version view and sending LicenseTapEvent
 * to the shared callback when that view is clicked.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setMultipleTimesOnClickListener

internal class ProfileLicenseViewHolder(
    itemView: View,
    private val callback: (ProfileItemTapEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ProfileLicenseUiModel) {
        itemView.findViewById<TextView>(R.id.appVersion).text = item.text
        itemView.findViewById<TextView>(R.id.appVersion).setMultipleTimesOnClickListener {
            // The event is fixed and not taken from the item, so every license row reports the
            // same tap.
            callback(LicenseTapEvent)
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.profile_license_item
    }
}
