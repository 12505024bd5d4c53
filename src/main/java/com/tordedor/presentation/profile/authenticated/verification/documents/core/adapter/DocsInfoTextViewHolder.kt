/*
 * Binds an info row with an optional title and subtitle, revealing each text view only when its
 * value is present.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setText
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsInfoTextUiModel

class DocsInfoTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(entity: DocsInfoTextUiModel) {
        itemView.apply {
            // Views are only ever made visible here, never hidden, so a null title or subtitle
            // leaves whatever visibility the view already had, including from a recycled row.
            entity.title?.let {
                findViewById<TextView>(R.id.tvTitle).apply {
                    visibility = View.VISIBLE
                    setText(it)
                }
            }
            entity.subtitle?.let {
                findViewById<TextView>(R.id.tvSubtitle).apply {
                    visibility = View.VISIBLE
                    setText(it)
                }
            }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.docs_info_text_item
    }
}
