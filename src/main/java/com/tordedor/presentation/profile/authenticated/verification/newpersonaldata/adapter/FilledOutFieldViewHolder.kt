/*
 * Shows a completed field as a read-only hint and value, and sets a click listener on its surface
 * that is built from the bound entity and this holder.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FilledOutFieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent
import clicklisteners.ConfirmPhoneClickListener
import kotlinx.android.synthetic.main.item_personal_data_filled_out_field.view.*

class FilledOutFieldViewHolder(
    itemView: View,
    val eventListener: (PersonalDataEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_personal_data_filled_out_field
    }

    fun bind(entity: FilledOutFieldFormPDUiModel) {
        itemView.hint.text = entity.hint
        // Any value type is shown through toString, and null shows as empty.
        itemView.field.text = entity.value?.toString() ?: ""
        // A new listener on each bind keeps the click tied to the current entity.
        itemView.clickSurface.setOnClickListener(
            ConfirmPhoneClickListener(entity, this)
        )
    }
}
