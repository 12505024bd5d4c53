/*
 * Contract the presenter uses to hand the mapped document-type list to the screen.
 */
package com.tordedor.presentation.profile.kyc.typeselection

import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDocumentUiModel

interface KycDocumentTypeSelectionView : IView {
	fun showDocuments(documentUiModels: List<KycDocumentUiModel>)
}
