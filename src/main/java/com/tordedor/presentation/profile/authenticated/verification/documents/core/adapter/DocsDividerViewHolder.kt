/*
 * View holder for a divider row in the documents list; it binds no data and only supplies its
 * layout id.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class DocsDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.docs_divider_item
    }
}
