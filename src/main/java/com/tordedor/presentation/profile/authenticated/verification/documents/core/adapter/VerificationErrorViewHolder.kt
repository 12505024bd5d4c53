/*
 * Shows an error message row and sends a close event through the callback when its close icon is
 * tapped. Constructing the holder emits ScrollToTopEvent at once, before any bind.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationErrorUiModel

class VerificationErrorViewHolder(
    itemView: View,
    private val callback: (VerificationViewHolderEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    /**
     * This runs once per holder construction, during onCreateViewHolder. Rebinding a recycled
     * holder does not emit the event again.
     */
    init {
        callback(ScrollToTopEvent)
    }

    /**
     * Looks up both views on every bind and sets the message text and close-click handler each
     * time.
     */
    fun bind(uiModel: VerificationErrorUiModel) {
        itemView.findViewById<TextView>(R.id.tvErrorMessage)
            .apply {
                text = uiModel.errorMessage
            }

        itemView.findViewById<ImageView>(R.id.ivCloseError).setSafeOnClickListener {
            callback(VerificationCloseErrorEvent)
        }
    }

    companion object Companion {
        /**
         * This equals the view type the adapter maps to this holder.
         */
        const val LAYOUT_ID = R.layout.item_verification_error
    }
}
