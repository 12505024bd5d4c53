package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

import com.tordedor.common.extensions.TextUiModel
import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel

/**
 * Contract the sign-up presenter drives. It switches the screen among loading, no-internet,
 * server-error and content states, shows the biometric opt-in and error dialogs, and delivers the
 * form rows to display.
 */
interface FormApiSignUpContentView : IView {

    fun showLoading()

    fun showNoInternet()

    fun showError()

    fun showContent()

    fun showBiometricSelectionDialog(acceptAction: () -> Unit, rejectAction: () -> Unit)

    fun showErrorDialog(textUiModel: TextUiModel)

    fun onMetadataChanged(list: List<BaseFormApiUiModel>)
}
