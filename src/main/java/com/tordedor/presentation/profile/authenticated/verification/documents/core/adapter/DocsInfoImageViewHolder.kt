/*
 * Binds an info row with an optional image resource and optional title, using the project's
 * setText extension for the title value.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setText
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsInfoImageUiModel

class DocsInfoImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(entity: DocsInfoImageUiModel) {
        itemView.apply {
            // Null fields skip binding, so a recycled view keeps its previous image or text.
            entity.drawableRes?.let {
                findViewById<ImageView>(R.id.ivInfo).setImageResource(it)
            }
            entity.title?.let {
                findViewById<TextView>(R.id.tvInfo).setText(it)
            }
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.docs_info_image_item
    }
}
