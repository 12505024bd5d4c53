/*
 * Binds a field that needs confirmation. It shows the model's hint and value, and pressing the
 * confirm button forwards the model's own event through the listener given to the constructor.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldToConfirmFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent

class ConfirmFieldViewHolder(itemView: View, private val eventListener: (PersonalDataEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * The layout must contain the views btnConfirm, hint and field that bind looks up.
         */
        const val LAYOUT_ID = R.layout.item_personal_data_confirm
    }


    fun bind(entity: FieldToConfirmFormPDUiModel) {
        // The click listener is set again on each bind, so a recycled holder sends the event of
        // the model it was last bound to.
        itemView.findViewById<AppCompatButton>(R.id.btnConfirm).setOnClickListener {
            eventListener.invoke(entity.event)
        }
        itemView.findViewById<TextView>(R.id.hint).text = entity.hint
        // The value must be a String; any other type makes the cast throw.
        entity.value?.let {
            itemView.findViewById<TextView>(R.id.field).text = it as String
        }
    }
}
