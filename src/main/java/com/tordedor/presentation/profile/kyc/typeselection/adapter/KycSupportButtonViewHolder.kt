/*
 * Row holding the support button, which forwards presses to the listener given at construction.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import kotlinx.android.synthetic.main.docs_support_item.view.bSupport

class KycSupportButtonViewHolder(
    itemView: View,
    private val clickListener: () -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.docs_support_item
    }

    /**
     * Attached once at creation, since this row carries no per-item data and the adapter never
     * binds it.
     */
    init {
        itemView.bSupport.setSafeOnClickListener { clickListener() }
    }
}
