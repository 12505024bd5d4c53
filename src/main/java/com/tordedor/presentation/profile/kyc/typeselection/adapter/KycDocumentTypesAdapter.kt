/*
 * Shows a mixed list of KYC rows in a RecyclerView. Each model in documentUiModels maps to a
 * layout resource, and that resource id serves as the view type. onCreateViewHolder inflates that
 * layout and picks the holder whose LAYOUT_ID matches, and onBindViewHolder fills only the holders
 * that carry data. Clicks on document and support rows become KycDocumentTypesEvent values passed
 * to the constructor callback.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDividerUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDocumentTypeUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDocumentUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycStatusUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycSupportButtonUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycTitleUiModel
import com.tordedor.presentation.profile.kyc.typeselection.model.KycWarningUiModel

class KycDocumentTypesAdapter(private val callback: (KycDocumentTypesEvent) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged; old and new items are
     * not compared.
     */
    var documentUiModels: List<KycDocumentUiModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return documentUiModels.size
    }

    /**
     * The view type is the layout id itself, so a KycTitleUiModel yields R.layout.item_kyc_title,
     * which is both inflated and matched against KycTitleViewHolder.LAYOUT_ID. With no else
     * branch, this when must cover every KycDocumentUiModel subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return when (documentUiModels[position]) {
            // Divider and support entries are matched as single values rather than by type check.
            KycDividerUiModel -> R.layout.item_verification_divider
            is KycStatusUiModel -> R.layout.item_verification_status
            is KycTitleUiModel -> R.layout.item_kyc_title
            is KycDocumentTypeUiModel -> R.layout.item_kyc_document
            KycSupportButtonUiModel -> R.layout.docs_support_item
            is KycWarningUiModel -> R.layout.item_docs_warning
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Each LAYOUT_ID must equal the layout chosen in getItemViewType; any other view type
        // throws IllegalArgumentException.
        return when (viewType) {
            KycStatusViewHolder.LAYOUT_ID -> KycStatusViewHolder(view)
            KycTitleViewHolder.LAYOUT_ID -> KycTitleViewHolder(view)
            KycDocumentViewHolder.LAYOUT_ID -> KycDocumentViewHolder(view) {
                callback(OnDocumentClickedEvent(it))
            }
            KycSupportButtonViewHolder.LAYOUT_ID -> KycSupportButtonViewHolder(view) {
                callback(OnSupportClickEvent)
            }
            KycWarningViewHolder.LAYOUT_ID -> KycWarningViewHolder(view)
            KycDividerViewHolder.LAYOUT_ID -> KycDividerViewHolder(view)
            else -> throw IllegalArgumentException("")
        }
    }

    /**
     * Divider and support rows fall to else because they have nothing to bind. Each cast relies on
     * getItemViewType having produced the matching holder for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val uiModel = documentUiModels[position]) {
            is KycDocumentTypeUiModel -> (holder as KycDocumentViewHolder).bind(uiModel)
            is KycTitleUiModel -> (holder as KycTitleViewHolder).bind(uiModel)
            is KycStatusUiModel -> (holder as KycStatusViewHolder).bind(uiModel)
            is KycWarningUiModel -> (holder as KycWarningViewHolder).bind(uiModel)
            else -> Unit
        }
    }
}
