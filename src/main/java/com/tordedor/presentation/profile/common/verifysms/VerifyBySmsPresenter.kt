/*
 * Drives the SMS code verification screen. It hands the chosen SendSmsEvent to the SMS controller
 * facade, starts its countdown, and turns each event the facade emits into view calls, sign-up
 * stage publications and analytics logs. The current event stored on the facade is shared state.
 * initSmsController sets it before the flow runs, and the code length, the header text and the
 * branch in handleFinishSmsFlow all read it afterwards. Sending, verifying and parsing an incoming
 * SMS go through the facade and the parser, and their results come back only through the stream
 * subscribed in attachView.
 */
package com.tordedor.presentation.profile.common.verifysms

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.sms.OtpCodeParser
import com.tordedor.domain.sms.facade.AuthError
import com.tordedor.domain.sms.facade.CloseTimerEvent
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.FormApiV1StageEvent
import com.tordedor.domain.sms.facade.FormApiV2StageEvent
import com.tordedor.domain.sms.facade.NeedToWaitForCupisStatus
import com.tordedor.domain.sms.facade.RequestSend
import com.tordedor.domain.sms.facade.ResetPasswordClearInputData
import com.tordedor.domain.sms.facade.SendFormApiV1Sms
import com.tordedor.domain.sms.facade.SendSmsCupis
import com.tordedor.domain.sms.facade.SendSmsCurse
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.SendSmsLogin16Error
import com.tordedor.domain.sms.facade.SendSmsRestorePassword
import com.tordedor.domain.sms.facade.SendSmsShortSignUp
import com.tordedor.domain.sms.facade.ShowErrorDialog
import com.tordedor.domain.sms.facade.SmsControllerFacade
import com.tordedor.domain.sms.facade.UpdateTimerValueEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher
import com.tordedor.utils.ProfileAnalyticsEventsManager
import javax.inject.Inject

class VerifyBySmsPresenter @Inject constructor(
    private val v1SignUpPublisher: FormApiV1SignUpProcessPublisher,
    private val v2SignUpPublisher: FormApiV2SignUpProcessPublisher,
    private val smsController: SmsControllerFacade,
    private val otpCodeParser: OtpCodeParser,
    private val analyticsEventsManager: ProfileAnalyticsEventsManager,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val resourcesRepository: ResourcesRepository,
    private val accountManager: AccountManager,
) : BaseRxPresenter<VerifyBySmsView>() {

    companion object {
        /**
         * Indices 0 through 3 stay visible, so the first four characters of a phone number are
         * never masked.
         */
        const val VISIBLE_START_BORDER = 3
        /**
         * A character stays visible when at most this many characters remain from it to the end,
         * which keeps the last two characters.
         */
        const val VISIBLE_LAST_BORDER = 2
    }

    override fun getTag() = "VerifyBySmsPresenter"

    // Masks the middle digits with '*' when the remote config asks to hide the phone
    fun getHandledPhoneNumber(phoneNumber: String): String {
        return if (remoteConfigRepository.getConfig().isHiddenPhoneSignUp) {
            // Worked example: "+79991234567" has length 12, so indices 4 to 9 become '*' and the
            // result is "+799******67". A number of six characters or fewer comes back unchanged,
            // because no index meets both bounds.
            phoneNumber.mapIndexed { index, phoneNumberCharacter ->
                if (index > VISIBLE_START_BORDER && phoneNumber.length - index > VISIBLE_LAST_BORDER) "*"
                else phoneNumberCharacter
            }
                .joinToString("")
        } else {
            phoneNumber
        }
    }

    fun goToKycAfterOTPFromProfile(): Boolean {
        // The config is queried on each call rather than cached in this presenter.
        return remoteConfigRepository.getConfig().goToKycAfterOTPFromProfile
    }

    fun initSmsController(sendSmsEvent: SendSmsEvent, timeLeft: Long) {
        // The event is stored first, so that codeLength, getMainTextId and the later branch in
        // handleFinishSmsFlow all see this event.
        smsController.currentEvent = sendSmsEvent
        val codeLength = smsController.codeLength
        val mainTextId = smsController.getMainTextId()
        // With no view attached, the UI setup is skipped, but the timer below still starts with
        // timeLeft.
        view?.initUi(codeLength, mainTextId)
        smsController.startTimer(timeLeft)
    }

    override fun attachView(view: VerifyBySmsView) {
        super.attachView(view)

        // The lambda calls the view passed in here rather than the nullable view property, so
        // every event goes to the view that was attached when the subscription was made.
        safeSubscribe(smsController.observableSmsEvent(), onNext = { event ->
            with(view) {
                // Timer ticks and timer close leave the loading indicator alone. Every other event
                // sets it: true only for RequestSend and false otherwise, so any result after a
                // request turns loading off.
                if (event !is UpdateTimerValueEvent && event !is CloseTimerEvent) {
                    updateLoadingState(event is RequestSend)
                }

                when {
                    // Only the first matching branch runs. Singleton events are compared with ==
                    // and data-carrying events with is. An event that matches no branch changes
                    // only the loading state above.
                    event is UpdateTimerValueEvent -> updateTimer(UpdateTimerValue(event.value))
                    event == CloseTimerEvent -> updateTimer(TimerFinished)
                    event is VerifyBySmsTextError -> {
                        val error = event.error
                        showError(error)

                        // The logged message is the resolved string with the error's format
                        // arguments applied.
                        analyticsEventsManager.logPhoneConfirmationError(resourcesRepository.getString(error.resId, *error.formatArgs))
                    }
                    event == FinishSmsFlowEvent -> {
                        // Where the flow goes next depends on the event stored in
                        // initSmsController.
                        handleFinishSmsFlow()
                    }
                    event == ResetPasswordClearInputData -> {
                        clearInputtedData()
                    }
                    event == AuthError -> {
                        // AuthError sends the user to the login screen without logging any
                        // analytics.
                        moveToLoginActivity()
                    }
                    event is FormApiV1StageEvent -> {
                        // Each of the three stage and wait branches hands its result on first and
                        // then logs confirmation success. RequestSend has no branch of its own and
                        // only turns loading on.
                        v1SignUpPublisher.publishNewStage(event.stage)
                        analyticsEventsManager.logPhoneConfirmationSuccess()
                    }
                    event is FormApiV2StageEvent -> {
                        v2SignUpPublisher.publishNewStage(event.stage)
                        analyticsEventsManager.logPhoneConfirmationSuccess()
                    }
                    event is NeedToWaitForCupisStatus -> {
                        goToWaitForCupisStatus(event.waitTime)
                        analyticsEventsManager.logPhoneConfirmationSuccess()
                    }
                    event is ShowErrorDialog -> {
                        showErrorDialog(event.errorId)
                        analyticsEventsManager.logPhoneConfirmationError(resourcesRepository.getString(event.errorId))
                    }
                }
            }
        })
    }

    private fun handleFinishSmsFlow() {
        // SendSmsCupis is matched by equality as an object, and the others by type. Any other
        // event does nothing.
        when (smsController.currentEvent) {
            is SendSmsRestorePassword -> {
                analyticsEventsManager.logPhoneConfirmationSuccess()
                view?.goToCreateNewPassword()
            }
            is SendSmsShortSignUp -> {
                analyticsEventsManager.logPhoneConfirmationSuccess()
                // Only the short sign-up path marks the phone as confirmed on the account before
                // closing verification.
                accountManager.setPhoneConfirmed()
                view?.finishSmsVerification()
            }
            SendSmsCupis -> {
                analyticsEventsManager.logPhoneConfirmationSuccess()
                view?.showCupisSingUpFinish()
            }
            is SendSmsCurse -> {
                // This branch logs no success. currentEvent is cast again because Kotlin cannot
                // smart-cast a mutable property of another object.
                view?.goToSetPasswordWhenAccountCurse((smsController.currentEvent as SendSmsCurse).phone)
            }
            is SendFormApiV1Sms, is SendSmsLogin16Error -> {
                analyticsEventsManager.logPhoneConfirmationSuccess()
                // Both the v1 form path and SendSmsLogin16Error simply close the screen after
                // logging success.
                view?.finish()
            }
            else -> Unit
        }
    }

    fun logEnterSmsCodeEvent() {
        analyticsEventsManager.logPhoneConfirmationEnterSmsCode()
    }

    fun logSupportClickEvent() {
        analyticsEventsManager.logPhoneConfirmationSupportClick()
    }

    fun logResendClickEvent() {
        analyticsEventsManager.logPhoneConfirmationResendClick()
    }

    override fun onError(throwable: Throwable?) {
        // After the base handling, any stream error is shown as the generic server error and
        // logged with that same resolved text.
        super.onError(throwable)
        view?.showError(TextUiModel(R.string.server_error))

        analyticsEventsManager.logPhoneConfirmationError(resourcesRepository.getString(R.string.server_error))
    }

    fun onOTPReceived(smsText: String?) {
        // The current code length is passed so the parser looks for a code of the expected size. A
        // null result leaves the input untouched.
        otpCodeParser.getOtpFromString(smsText, smsController.codeLength)?.let { otpCode ->
            view?.fillCode(otpCode)
        }
    }

    fun sendSms() {
        // The previously typed code is cleared before a new SMS is requested, so the input starts
        // empty for the new code.
        view?.clearEnteredOtp()
        smsController.sendSms()
    }

    fun verifySmsRestorePassword(smsCode: String) {
        // Nothing comes back to the caller here; the outcome reaches the view only as a facade
        // event handled in attachView. The confirm click is logged whatever the outcome.
        smsController.verifySms(smsCode)
        analyticsEventsManager.logPhoneConfirmationClickConfirm()
    }
}
