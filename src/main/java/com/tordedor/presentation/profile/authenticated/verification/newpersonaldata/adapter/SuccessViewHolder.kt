/*
 * Shows a success banner row in the personal-data list, with show_item_animation attached to the
 * row's view when the holder is created. bind reads nothing from its model, and onEvent is never
 * called.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.SuccessBarUiModel

class SuccessViewHolder(itemView: View, private val onEvent: (PersonalDataEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_personal_data_success
    }

    init {
        // Assigned once per holder in init rather than in bind, so a recycled holder keeps this
        // animation object.
        itemView.animation =
            AnimationUtils.loadAnimation(itemView.context, R.anim.show_item_animation)
    }

    fun bind(entity: SuccessBarUiModel) {}
}
