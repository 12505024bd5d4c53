/*
 * Static row for a successful upload; it binds no data and only names its layout.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class DocsUploadSuccessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val LAYOUT_ID = R.layout.upload_success_item
    }
}
