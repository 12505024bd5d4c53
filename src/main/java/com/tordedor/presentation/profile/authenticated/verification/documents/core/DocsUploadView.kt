/*
 * Display contract a presenter drives for document upload: it switches between content, loading
 * with optional text, no-internet and error states, starts verification with timing values, and
 * pushes refreshed document lists.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core

import androidx.annotation.StringRes
import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel

interface DocsUploadView : IView {
    fun showContent()

    fun showLoading(@StringRes loadingText: Int? = null)

    fun showNoInternet()

    fun showError()

    fun verifyDocuments(timeout: Int, checkout: Int)

    fun onDocsUpdated(docsList: List<VerificationUiModel>)
}
