/*
 * Presenter-facing contract for the method selection screen: open a web view URL or the document
 * flow, show the model list, and toggle the offline state.
 */
package com.tordedor.presentation.profile.kyc.methodselection

import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel

interface VerificationMethodSelectionView : IView {

    fun openCustomTabWebView(url: String)
    fun openDocumentsFragment()

    fun showVerificationModels(list: List<VerificationUiModel>)

    fun showNoInternet()

    fun showContent()
}
