/*
 * Shows a verification status line whose text and color both come as resource IDs from
 * VerificationStatusUiModel.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationStatusUiModel
import kotlinx.android.synthetic.main.item_verification_status.view.*

class VerificationStatusViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(status: VerificationStatusUiModel) {
        itemView.tvVerificationStatus.run {
            // textColor is a color resource ID, so it has to be resolved through the view's
            // context before use; passing the raw ID would set the wrong color.
            setTextColor(ContextCompat.getColor(context, status.textColor))
            setText(status.statusRes)
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_verification_status
    }
}
