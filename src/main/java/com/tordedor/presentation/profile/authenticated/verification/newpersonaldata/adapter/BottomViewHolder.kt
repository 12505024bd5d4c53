/*
 * Binds the bottom text item of the personal-data list. The model's text is set on the info
 * TextView with its link text, and a tap on the link sends PDBottomClickEvent through the listener
 * given to the constructor.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setTextWithLink
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PDBottomClickEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PDBottomUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent

class BottomViewHolder(itemView: View, private val eventListener: (PersonalDataEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * The inflated layout must contain a TextView with id tvInfo, or bind fails.
         */
        const val LAYOUT_ID = R.layout.item_personal_data_bottom
    }

    fun bind(entity: PDBottomUiModel) {
        itemView.findViewById<TextView>(R.id.tvInfo).setTextWithLink(
            entity.text,
            entity.textLink,
            {
                // The event carries no data from the bound model, so every bottom item sends the
                // same event.
                eventListener.invoke(PDBottomClickEvent)
            },
            R.color.colorPrimary500,
            R.color.colorPrimary500
        )
    }
}
