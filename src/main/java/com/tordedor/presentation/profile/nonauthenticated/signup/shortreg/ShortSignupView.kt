/*
 * Screen contract that ShortSignUpPresenter drives: loading state, password validation and
 * warnings, field and general errors, the bonus and agreement checkboxes, and the outcomes of
 * registration and SMS OTP sending. The presenter passes string resource ids in the Int message
 * parameters.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg

import android.content.Context
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortSignUpSendSmsResponse
import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationUiModel
import tech.pm.apm.core.auth.common.data.Authentication

interface ShortSignupView : IView {

    fun provideContext(): Context

    fun setPasswordValidationModel(validationUiModel: ValidationUiModel)

    fun showPasswordWarning(warning: String?)

    fun registrationDataLoadingSuccessful(registrationData: RegistrationData)

    fun showRegistrationDataGettingError(messageId: Int)

    fun showPasswordError(error: Int)

    fun showError(messageId: Int)

    fun showError(message: String)

    fun showPhoneError(error: Int)

    fun showCurrencyError(error: Int)

    fun showSignUpBonus(isCheckBoxChecked: Boolean)

    fun registrationUser(fcmToken: String?)

    fun showLoading()

    fun hideLoading()

    fun onRegistered(authentication: Authentication)

    /**
     * validatorName is an errorsMvp key, and errorDescription is the raw server text of its first
     * error.
     */
    fun showErrorByValidatorName(
        validatorName: String,
        errorDescription: String
    )

    fun showPlayerAgreedChecked(isPlayerAgreeChecked: Boolean)

    fun onSmsSent(shortSignUpSendSmsResponse: ShortSignUpSendSmsResponse)
}
