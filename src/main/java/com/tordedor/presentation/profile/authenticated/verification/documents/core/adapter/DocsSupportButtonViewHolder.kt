/*
 * Support button row with no bind. Its click handler is set once in init, so every reuse of the
 * holder calls the same callback.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import kotlinx.android.synthetic.main.docs_support_item.view.*

class DocsSupportButtonViewHolder(itemView: View, supportClickListener: () -> Unit) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.bSupport.setSafeOnClickListener { supportClickListener.invoke() }
    }

    companion object {
        const val LAYOUT_ID = R.layout.docs_support_item
    }
}
