/*
 * Binds the send-documents button. A tap calls the given callback, and the model chooses between
 * title and spinner and sets whether the button is enabled.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSendButtonUiModel
import kotlinx.android.synthetic.main.docs_send_button_item.view.*

class DocsSendButtonViewHolder(
    itemView: View,
    private val sendClickListener: () -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(entity: DocsSendButtonUiModel) {
        itemView.cvSendDocsButton.setOnClickListener { sendClickListener() }
        itemView.tvSendDocsButtonTitle.setText(entity.textRes)
        // The title and loader are opposites: while loading, the loader shows and the title hides.
        itemView.tvSendDocsButtonTitle.isVisible = !entity.isLoadingVisible
        itemView.pbSendDocsButtonLoader.isGone = !entity.isLoadingVisible
        // The enabled flag goes to the card and both children, so all three are drawn in the same
        // state.
        itemView.cvSendDocsButton.isEnabled = entity.isButtonEnabled
        itemView.tvSendDocsButtonTitle.isEnabled = entity.isButtonEnabled
        itemView.pbSendDocsButtonLoader.isEnabled = entity.isButtonEnabled
    }

    companion object {
        const val LAYOUT_ID = R.layout.docs_send_button_item
    }
}
