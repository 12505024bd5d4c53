/*
 * Screen contract the documents presenter drives: render and scroll the list, open the type
 * picker, web-view verification or upload screen.
 */
package com.tordedor.presentation.profile.kyc.documents

import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel

interface DocumentsView : IView {
	fun showDocs(docsList: List<VerificationUiModel>)
	fun scrollToTop()
	fun openDocumentsList()
	fun openCustomTabWebView(url: String)
	fun openUploadDocuments(ids: List<Int>)
}
