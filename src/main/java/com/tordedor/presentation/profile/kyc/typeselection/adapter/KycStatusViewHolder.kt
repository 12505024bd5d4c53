/*
 * Shows the verification status text in a color taken from the model.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.kyc.typeselection.model.KycStatusUiModel
import kotlinx.android.synthetic.main.item_verification_status.view.tvVerificationStatus

class KycStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val LAYOUT_ID = R.layout.item_verification_status
    }

    fun bind(status: KycStatusUiModel) {
        itemView.tvVerificationStatus.apply {
            // textColor is a color resource id, so it is resolved to an actual color through the
            // view's context first.
            setTextColor(ContextCompat.getColor(context, status.textColor))
            setText(status.statusRes)
        }
    }
}
