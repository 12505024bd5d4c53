/*
 * Contract the presenter uses to drive the upload screen: it switches between loading, content and
 * error states, shows documents and messages, and moves on to success.
 */
package com.tordedor.presentation.profile.kyc.upload

import androidx.annotation.StringRes
import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel

interface UploadKycDocsView : IView {

    fun scrollToTop()

    fun showDocs(docsList: List<VerificationUiModel>)

    fun openCustomTabWebView(url: String)

    fun showError()

    fun showNoInternet()

    fun showContent()

    /**
     * With the default null, the loading screen shows no title.
     */
    fun showLoading(@StringRes loadingText: Int? = null)

    fun showErrorMessage(@StringRes messageRes: Int)

    fun showSuccess()
}
