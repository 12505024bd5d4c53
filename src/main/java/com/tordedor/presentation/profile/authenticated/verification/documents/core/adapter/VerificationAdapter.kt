/*
 * Shows a list of VerificationUiModel items in a RecyclerView and sends user actions to one
 * callback. Each model type maps to one layout, and each layout maps to one view holder.
 * getItemViewType returns the layout resource id itself as the view type. onCreateViewHolder
 * inflates that id directly and then picks the holder by the same id. onBindViewHolder casts the
 * holder according to the item's type, so the three mappings must stay in step. ListAdapter diffs
 * each submitted list against the current one with ItemCallback before dispatching updates.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsHeaderUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsInfoImageUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsInfoTextUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsPhotoInputUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsReasonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSendButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsStatusUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSupportButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsWarningUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.HeaderInformationUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.UploadSuccess
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationErrorUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationMethodUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationStatusUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel

/**
 * callback receives events from the holders. Some are passed through unchanged, and others are
 * built here from a holder's click.
 */
class VerificationAdapter(
    private val callback: (VerificationViewHolderEvent) -> Unit
) : ListAdapter<VerificationUiModel, RecyclerView.ViewHolder>(ItemCallback()) {

    /**
     * The when is an expression with no else branch, so the compiler requires it to cover every
     * VerificationUiModel subtype. Adding a model type therefore forces a new branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HeaderInformationUiModel -> R.layout.kyc_header_information_item
            // UploadSuccess, VerificationDividerUiModel and DocsSupportButtonUiModel are matched
            // with equals against a single instance rather than by type.
            UploadSuccess -> R.layout.upload_success_item
            VerificationDividerUiModel -> R.layout.docs_divider_item
            is DocsInfoTextUiModel -> R.layout.docs_info_text_item
            is DocsInfoImageUiModel -> R.layout.docs_info_image_item
            is DocsPhotoInputUiModel -> R.layout.docs_not_uploaded_photo_item
            is DocsStatusUiModel -> R.layout.docs_status_item
            is DocsHeaderUiModel -> R.layout.docs_uploaded_header_item
            is DocsReasonUiModel -> R.layout.docs_uploaded_text_item
            is DocsSendButtonUiModel -> R.layout.docs_send_button_item
            DocsSupportButtonUiModel -> R.layout.docs_support_item
            is VerificationStatusUiModel -> R.layout.item_verification_status
            is VerificationMethodUiModel -> R.layout.item_verification_method
            is VerificationErrorUiModel -> R.layout.item_verification_error
            is DocsWarningUiModel -> R.layout.item_docs_warning
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id from getItemViewType, so it is inflated as is. attachToRoot is
        // false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        // Each id here must match the layout chosen in getItemViewType; an unlisted id falls
        // through to the IllegalArgumentException.
        return when (viewType) {
            R.layout.docs_info_text_item -> DocsInfoTextViewHolder(view)
            R.layout.docs_info_image_item -> DocsInfoImageViewHolder(view)
            R.layout.docs_uploaded_text_item -> DocsReasonViewHolder(view)
            R.layout.docs_uploaded_header_item -> DocsHeaderViewHolder(view)
            R.layout.docs_status_item -> DocsStatusViewHolder(view)
            // Events from the photo-input holder go to callback unchanged.
            R.layout.docs_not_uploaded_photo_item -> DocsPhotoInputViewHolder(view) {
                callback(it)
            }
            R.layout.docs_divider_item -> DocsDividerViewHolder(view)
            R.layout.upload_success_item -> DocsUploadSuccessViewHolder(view)
            // The send and support holders only report a click. The adapter supplies the fixed
            // event object for each.
            R.layout.docs_send_button_item -> DocsSendButtonViewHolder(view) {
                callback(KycSendClickEvent)
            }
            R.layout.docs_support_item -> DocsSupportButtonViewHolder(view) {
                callback(KycSupportClickEvent)
            }
            R.layout.item_verification_status -> VerificationStatusViewHolder(view)
            // The method holder hands back a value, which is wrapped in
            // VerificationMethodClickedEvent before reaching callback.
            R.layout.item_verification_method -> VerificationMethodViewHolder(view) {
                callback(VerificationMethodClickedEvent(it))
            }
            R.layout.kyc_header_information_item -> DocsHeaderInfoViewHolder(view)
            R.layout.item_docs_warning -> DocsWarningViewHolder(view)
            // The error holder gets callback itself. Its constructor emits ScrollToTopEvent, so
            // the event fires each time such a holder is created, not each time it is bound.
            R.layout.item_verification_error -> VerificationErrorViewHolder(view, callback)
            else -> throw IllegalArgumentException("")
        }
    }

    /**
     * The casts rely on RecyclerView passing a holder made for this position's view type. If
     * getItemViewType and onCreateViewHolder disagree for a model, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DocsInfoTextUiModel -> (holder as DocsInfoTextViewHolder).bind(item)
            is DocsInfoImageUiModel -> (holder as DocsInfoImageViewHolder).bind(item)
            is DocsReasonUiModel -> (holder as DocsReasonViewHolder).bind(item)
            is DocsHeaderUiModel -> (holder as DocsHeaderViewHolder).bind(item)
            is DocsStatusUiModel -> (holder as DocsStatusViewHolder).bind(item)
            is DocsPhotoInputUiModel -> (holder as DocsPhotoInputViewHolder).bind(item)
            is DocsSendButtonUiModel -> (holder as DocsSendButtonViewHolder).bind(item)
            is VerificationMethodUiModel -> (holder as VerificationMethodViewHolder).bind(item)
            is VerificationStatusUiModel -> (holder as VerificationStatusViewHolder).bind(item)
            is HeaderInformationUiModel -> (holder as DocsHeaderInfoViewHolder).bind(item)
            // The divider, upload-success and support rows have nothing to bind. The support row's
            // click is wired when its holder is created.
            VerificationDividerUiModel -> {}
            UploadSuccess -> {}
            DocsSupportButtonUiModel -> {}
            is DocsWarningUiModel -> (holder as DocsWarningViewHolder).bind(item)
            is VerificationErrorUiModel -> (holder as VerificationErrorViewHolder).bind(item)
        }
    }

    /**
     * DiffUtil first uses areItemsTheSame to pair old and new items. It then uses
     * areContentsTheSame on each pair to decide whether the row must be rebound.
     */
    class ItemCallback : DiffUtil.ItemCallback<VerificationUiModel>() {
        override fun areItemsTheSame(
            oldItem: VerificationUiModel,
            newItem: VerificationUiModel
        ): Boolean {
            // Identity is the runtime class only, so any two items of the same class count as the
            // same item. For example, an old and a new DocsInfoTextUiModel with different text are
            // paired, and the row is rebound rather than removed and inserted.
            return oldItem::class.java == newItem::class.java
        }

        override fun areContentsTheSame(
            oldItem: VerificationUiModel,
            newItem: VerificationUiModel
        ): Boolean {
            // This relies on each model's equals. A model without value-based equals counts as
            // changed on every new list unless the same instance is reused.
            return oldItem == newItem
        }
    }
}
