package com.tordedor.presentation.profile.kyc.holder

import com.tordedor.presentation.base.view.IView

interface KycView : IView {

    /**
     * Opens the KYC documents flow path appropriate for user state
     * @param navigationPath path to open
     */
    fun open(navigationPath: KycNavigationPath)

    /**
     * Shows the loading overlay and hides any error. showError does the reverse.
     */
    fun showLoading()

    fun showError()
}
