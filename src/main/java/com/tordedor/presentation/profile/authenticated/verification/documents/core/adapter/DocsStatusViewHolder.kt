/*
 * Shows the verification status line by putting the model's prepared spannable string into one
 * text view. The holder keeps no state between binds.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsStatusUiModel
import kotlinx.android.synthetic.main.docs_status_item.view.*

class DocsStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(entity: DocsStatusUiModel) {
        itemView.tvStatus.setText(entity.statusSpannableString)
    }

    companion object {
        const val LAYOUT_ID = R.layout.docs_status_item
    }
}
