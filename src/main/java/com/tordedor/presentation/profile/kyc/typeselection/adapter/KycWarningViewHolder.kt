/*
 * Shows a warning row whose text comes from the model's textUiModel.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setText
import com.tordedor.presentation.profile.kyc.typeselection.model.KycWarningUiModel
import kotlinx.android.synthetic.main.item_docs_warning.view.tvWarning

class KycWarningViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    companion object {
        const val LAYOUT_ID = R.layout.item_docs_warning
    }

    fun bind(title: KycWarningUiModel) {
        // Uses the setText extension imported from common.extensions to render textUiModel into
        // the warning view.
        itemView.tvWarning.setText(title.textUiModel)
    }
}
