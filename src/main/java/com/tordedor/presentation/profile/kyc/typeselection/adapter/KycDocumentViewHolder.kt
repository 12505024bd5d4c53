/*
 * Shows one document type row with its icon and name, and reports the row's id through
 * onDocumentClicked when tapped.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDocumentTypeUiModel
import kotlinx.android.synthetic.main.item_kyc_document.view.ivIcon
import kotlinx.android.synthetic.main.item_kyc_document.view.tvName

class KycDocumentViewHolder(
    view: View,
    private val onDocumentClicked: (Int) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    companion object {
        const val LAYOUT_ID = R.layout.item_kyc_document
    }

    fun bind(documentUiModel: KycDocumentTypeUiModel) {
        itemView.ivIcon.setImageResource(documentUiModel.iconDrawableRes)
        // A name resource takes priority when present; otherwise nameStringKey is set as the text.
        documentUiModel.nameStringRes?.let {
            itemView.tvName.setText(it)
        } ?: itemView.tvName.setText(documentUiModel.nameStringKey)

        // The listener is replaced on every bind, so a recycled view reports the id of the model
        // it now shows.
        itemView.setOnClickListener {
            onDocumentClicked(documentUiModel.id)
        }
    }
}
