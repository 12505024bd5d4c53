/*
 * Binds a document header row: an icon, a document name taken from a string resource or a raw key,
 * and a status label whose text, color and visibility all come from DocsHeaderUiModel. The holder
 * only reads the model and finds its views on every bind.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsHeaderUiModel

class DocsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(uiModel: DocsHeaderUiModel) {
        itemView.run {
            findViewById<ImageView>(R.id.ivDocIcon).setImageResource(uiModel.documentIconRes)
            // A name resource takes precedence; only when documentNameRes is null is
            // documentNameKey shown, because setText returns Unit and so never triggers the elvis
            // branch.
            uiModel.documentNameRes?.let {
                findViewById<TextView>(R.id.tvDocumentName).setText(it)
            } ?: findViewById<TextView>(R.id.tvDocumentName).setText(uiModel.documentNameKey)
            findViewById<TextView>(R.id.tvDocumentStatus).run {
                setText(uiModel.documentStatusNameRes)
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        uiModel.documentStatusTextColorRes
                    )
                )
            }
            // Status text and color are set even when hidden, and visibility is reassigned on
            // every bind, so a recycled row never keeps an old state.
            findViewById<TextView>(R.id.tvDocumentStatus).visibility =
                if (uiModel.isStatusVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.docs_uploaded_header_item
    }
}
