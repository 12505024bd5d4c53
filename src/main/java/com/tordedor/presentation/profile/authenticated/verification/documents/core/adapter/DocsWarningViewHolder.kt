/*
 * Shows a warning row by passing the model's text model to the project's setText extension on a
 * single text view. The holder keeps no state and has no click handling.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setText
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsWarningUiModel
import kotlinx.android.synthetic.main.item_docs_warning.view.*

class DocsWarningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(uiModel: DocsWarningUiModel) {
        itemView.tvWarning.setText(uiModel.textUiModel)
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_docs_warning
    }
}
