/*
 * View holder for an informational header row in the documents list that shows one optional text
 * in its title view.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.HeaderInformationUiModel

class DocsHeaderInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(uiModel: HeaderInformationUiModel) {
        // When the text is null, the title keeps whatever a recycled view showed before.
        uiModel.text?.let {
            itemView
                .findViewById<TextView>(R.id.tvTitle)
                .text = it
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.kyc_header_information_item
    }
}
