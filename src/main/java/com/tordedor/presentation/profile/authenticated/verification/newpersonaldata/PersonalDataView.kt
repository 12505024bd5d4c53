/*
 * Contract a personal-data screen implements so the code driving it can push the updated list of
 * field models, toggle progress and the keyboard, show messages or email verification results, and
 * open the SMS or field-change screens.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import androidx.annotation.StringRes
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.presentation.base.view.IView

interface PersonalDataView : IView {
    fun showEditingFieldError()
    fun onMetadataChanged(list: List<BasePDUiModel>)
    fun showProgress()
    fun hideProgress()
    fun goToSmsVerifyScreen(sendSmsEvent: SendSmsEvent, phoneNumber: String)
    fun goToChangeFieldScreen()
    fun showMessage(@StringRes messageRes: Int)
    fun hideKeyboard()
    fun displayEmailVerificationSuccess()
    fun displayEmailVerificationFail(throwable: Throwable)
}
