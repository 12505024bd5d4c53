/*
 * Binds one verification-method row: the icon, title and optional subtitle come from a
 * VerificationMethodUiModel, and a click on the row passes that model's type to the callback given
 * at construction.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationMethodUiModel
import kotlinx.android.synthetic.main.item_verification_method.view.*

class VerificationMethodViewHolder(
    itemView: View,
    val callback: (verificationType: VerificationType) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(uiModel: VerificationMethodUiModel) {
        with(itemView) {
            ivVerificationIcon.setImageResource(uiModel.icon)
            tvVerificationTitle.text = uiModel.title
            tvVerificationSubtitle.text = uiModel.subtitle
            // Visibility is set on every bind, in both directions, because recycled rows keep
            // their old visibility; an empty subtitle gives GONE, so the row collapses.
            tvVerificationSubtitle.isVisible = uiModel.subtitle.isNotEmpty()
            setSafeOnClickListener { callback(uiModel.type) }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_verification_method
    }
}
