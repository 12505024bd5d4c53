/*
 * Shows a section heading row whose text comes from a string resource in the model.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.kyc.typeselection.model.KycTitleUiModel
import kotlinx.android.synthetic.main.item_kyc_title.view.tvTitle

class KycTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    companion object {
        const val LAYOUT_ID = R.layout.item_kyc_title
    }

    /**
     * Called by the adapter for each KycTitleUiModel position; only the title text changes.
     */
    fun bind(title: KycTitleUiModel) {
        itemView.tvTitle.setText(title.titleRes)
    }
}
