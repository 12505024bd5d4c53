/*
 * Renders the save-button row of the personal-data list. A click becomes SaveButtonClickEvent
 * through onEvent, and bind copies the model's enabled and loading flags onto the button and the
 * progress bar. The click listener is set once in init and carries no item data, so bind never has
 * to replace it.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.SaveButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.SaveButtonClickEvent

class SaveButtonViewHolder(itemView: View, private val onEvent: (PersonalDataEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_personal_data_save_button

        /**
         * A fixed accessibility label that bind applies on every call.
         */
        const val BUTTON_SAVE_CONTENT_DESCRIPTION = "Button Save"
    }

    init {
        itemView.findViewById<AppCompatButton>(R.id.btnSave)
            .setOnClickListener {
                onEvent(SaveButtonClickEvent)
            }
    }

    fun bind(entity: SaveButtonUiModel) {
        // A disabled button receives no clicks, so no SaveButtonClickEvent is sent while the model
        // has it disabled.
        itemView.findViewById<AppCompatButton>(R.id.btnSave).isEnabled = entity.isEnabled
        itemView.findViewById<AppCompatButton>(R.id.btnSave).contentDescription =
            BUTTON_SAVE_CONTENT_DESCRIPTION
        // GONE rather than INVISIBLE, so the hidden spinner takes up no layout space.
        itemView.findViewById<ProgressBar>(R.id.pbSave).visibility =
            if (entity.isLoadingVisible) View.VISIBLE else View.GONE
    }
}
