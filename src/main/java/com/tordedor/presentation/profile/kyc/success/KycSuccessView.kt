/*
 * The contract through which the presenter hands the mapped verification rows to the screen.
 */
package com.tordedor.presentation.profile.kyc.success

import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel

interface KycSuccessView : IView {
    fun showDocs(docsList: List<VerificationUiModel>)
}
