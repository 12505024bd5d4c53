/*
 * Screen operations the presenter calls: navigation targets, error display, filling and clearing
 * the code input, and timer and loading updates.
 */
package com.tordedor.presentation.profile.common.verifysms

import androidx.annotation.StringRes
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.presentation.base.view.IView

interface VerifyBySmsView : IView {
    fun finish()
    fun showError(error: TextUiModel)
    fun showErrorDialog(@StringRes errorId: Int)
    fun showCupisSingUpFinish()
    fun goToCreateNewPassword()
    fun goToProfile()
    fun goToSetPasswordWhenAccountCurse(number: String)
    fun goToWaitForCupisStatus(wait: Int)
    fun fillCode(code: String)
    fun clearInputtedData()
    fun clearEnteredOtp()
    fun initUi(smsCodeLength: Int, @StringRes headerText: Int)
    /**
     * Receives UpdateTimerValue on each tick event and TimerFinished when the facade closes the
     * timer.
     */
    fun updateTimer(event: TimerEvent)
    /**
     * The presenter passes true only for RequestSend.
     */
    fun updateLoadingState(isLoading: Boolean)
    fun moveToLoginActivity()
    fun updateTimeText(@StringRes redId: Int)
    fun showBiometricSelectionDialog(acceptAction: () -> Unit, rejectAction: () -> Unit)
    fun finishSmsVerification()
}
