/*
 * Declares what the authenticated profile screen must do when its presenter drives it: show
 * progress and dialogs, fill the header, menu and onboarding tip, report password-check outcomes,
 * and open a path. Every input arrives as a ready model, a plain string or a string resource ID,
 * so implementations render and do not fetch.
 */
package com.tordedor.presentation.profile.authenticated

import androidx.annotation.StringRes
import com.tordedor.domain.profile.authenticated.profile.ProfileHeaderInfo
import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.adapter.ProfileItemUIModel
import com.tordedor.presentation.profile.authenticated.model.LanguagesUiModel
import com.tordedor.presentation.profile.uimodels.BalanceTipUiModel

interface NewProfileView : IView {

    fun showProgress()
    fun hideProgress()

    fun showLogoutMode()
    fun showDeveloperMenu()
    fun showCheckPasswordDialog()

    fun showNoInternetDialog()

    /**
     * Success and failure outcomes for the check opened by showCheckPasswordDialog; failure
     * carries a string resource ID for its message.
     */
    fun onPasswordCheckSuccess()
    fun onPasswordCheckFailed(@StringRes errorRes: Int)

    fun showUserName(name: String)
    fun updateHeader(profileHeaderInfo: ProfileHeaderInfo)

    fun showErrorDialog(@StringRes errorRes: Int)
    /**
     * Overload with a nullable title resource and an ok callback supplied by the caller.
     */
    fun showErrorDialog(@StringRes titleRes: Int?, @StringRes errorRes: Int, ok: () -> Unit)

    fun showLanguageSettingDialog(languagesModel: LanguagesUiModel)
    fun showProfileMenu(list: List<ProfileItemUIModel>)
    fun showOnboardingTip(uiModel: BalanceTipUiModel)
    fun showReVerificationDialog(@StringRes stringRes: Int)

    fun hideOnboardingTip()

    fun onAuthenticationError()

    fun openAbsolutePath(path: String)
}
