/*
 * Coordinates sending an SMS, verifying the entered code and a resend countdown for one
 * SendSmsEvent, publishing every outcome on a single subject. A caller sets currentEvent,
 * subscribes through observableSmsEvent, then calls sendSms or verifySms. Each of these calls
 * publishes RequestSend, then forwards the chosen controller's events into the subject. A
 * StartTimerEvent in those streams restarts the countdown, whose ticks arrive as
 * UpdateTimerValueEvent. Disposing the observer's subscription cancels the requests and the timer.
 */
package com.tordedor.domain.sms.facade

import androidx.annotation.StringRes
import com.tordedor.R
import com.tordedor.domain.common.TimerValueMapper
import com.tordedor.domain.sms.TimerSecondController
import com.tordedor.domain.sms.controllers.CupisSmsController
import com.tordedor.domain.sms.controllers.CurseSmsController
import com.tordedor.domain.sms.controllers.Login16ErrorSmsController
import com.tordedor.domain.sms.controllers.RestorePasswordSmsController
import com.tordedor.domain.sms.controllers.SendFormApiController
import com.tordedor.domain.sms.controllers.ShortSignUpFormApiV1Controller
import com.tordedor.domain.sms.controllers.ShortSingUpSmsController
import com.tordedor.domain.sms.controllers.SmsController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SmsControllerFacade @Inject constructor(
    private val timerSecondController: TimerSecondController,
    private val restorePasswordVerifySmsController: RestorePasswordSmsController,
    private val shortSingUpSmsVerifyController: ShortSingUpSmsController,
    private val cupisSmsController: CupisSmsController,
    private val curseVerifySmsController: CurseSmsController,
    private val login16ErrorSmsController: Login16ErrorSmsController,
    private val sendFormApiController: SendFormApiController,
    private val shortSignUpFormApiV1Controller: ShortSignUpFormApiV1Controller,
    private val timerValueMapper: TimerValueMapper
) {
    /**
     * A PublishSubject does not replay, so events published before anyone subscribes are lost. An
     * error forwarded here terminates it, and later events are dropped.
     */
    private val eventSubject = PublishSubject.create<VerifyBySmsControllerEvent>()
    /**
     * Holds send and verify subscriptions; it is disposed only from observableSmsEvent.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so that a new timer can replace the running one without
     * cancelling requests.
     */
    private var timeDisposable: Disposable? = null
    /**
     * Must be set before smsController, codeLength, sendSms or verifySms are used; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var currentEvent: SendSmsEvent

    // Resolved once, from the event that is current on first use.
    private val smsController: SmsController by lazy {
        when (currentEvent) {
            is SendSmsRestorePassword -> restorePasswordVerifySmsController
            is SendSmsShortSignUp -> shortSingUpSmsVerifyController
            // These objects are matched by equality and share one controller; only codeLength
            // tells them apart.
            SendSmsCupis,
            SendSmsCupisWithLongCode -> cupisSmsController
            is SendSmsCurse -> curseVerifySmsController
            is SendSmsLogin16Error -> login16ErrorSmsController
            is SendFormApiSmsCupis -> sendFormApiController
            is SendFormApiV1Sms -> shortSignUpFormApiV1Controller
        }
    }

    /**
     * Returns the same text whatever currentEvent is.
     */
    @StringRes
    fun getMainTextId(): Int = R.string.reg_sms_sent

    /**
     * Unlike smsController, this is re-evaluated on every read. For example, SendSmsCupis gives 5
     * and SendSmsCupisWithLongCode gives 6.
     */
    val codeLength: Int
        get() = when (currentEvent) {
            is SendSmsRestorePassword,
            is SendSmsShortSignUp,
            is SendSmsLogin16Error,
            is SendSmsCurse,
            is SendFormApiSmsCupis,
            is SendFormApiV1Sms -> 6

            SendSmsCupis -> 5
            SendSmsCupisWithLongCode -> 6
        }

    /**
     * A StartTimerEvent restarts the countdown before it is itself published; for example,
     * StartTimerEvent(30) starts a 30-second timer. Errors are passed on to the subject as
     * terminal errors.
     */
    private fun Observable<VerifyBySmsControllerEvent>.applyHandleTimerEvent(): Observable<VerifyBySmsControllerEvent> =
        this.doOnNext {
            if (it is StartTimerEvent) {
                startTimer(it.value)
            }
        }
            .doOnNext(eventSubject::onNext)
            .doOnError(eventSubject::onError)

    /**
     * A terminal error becomes one VerifyBySmsTextError with the standard server error, after
     * which the stream completes; delivery happens on the Android main thread.
     */
    fun observableSmsEvent(): Observable<VerifyBySmsControllerEvent> =
        eventSubject
            .doOnDispose {
                compositeDisposable.dispose()
                timeDisposable?.dispose()
            }
            .onErrorReturn { VerifyBySmsTextError(R.string.dialog_standart_server_error) }
            .observeOn(AndroidSchedulers.mainThread())

    fun sendSms() {
        // Published synchronously before the request is subscribed, so observers see it ahead of
        // any controller event.
        eventSubject.onNext(RequestSend)
        // The empty handlers are there because results reach observers only through eventSubject;
        // the empty error handler avoids OnErrorNotImplementedException.
        compositeDisposable += smsController.sendSms(currentEvent)
            .applyHandleTimerEvent()
            .subscribe({}, {})
    }

    /**
     * Cancels any running countdown and starts a new one. Each tick is formatted by
     * timerValueMapper and published as an UpdateTimerValueEvent.
     */
    fun startTimer(time: Long = DEFAULT_TIME_IN_SECOND) {
        timeDisposable?.dispose()
        timeDisposable = timerSecondController
            .startTimer(time)
            .map { UpdateTimerValueEvent(timerValueMapper.map(it)) }
            .subscribe(eventSubject::onNext)
    }

    /**
     * Follows the same flow as sendSms, passing the entered code along with currentEvent.
     */
    fun verifySms(smsCode: String) {
        eventSubject.onNext(RequestSend)
        compositeDisposable += smsController.verifySms(currentEvent, smsCode)
            .applyHandleTimerEvent()
            .subscribe({}, {})
    }

    companion object {
        /**
         * Matches the default value of StartTimerEvent.
         */
        const val DEFAULT_TIME_IN_SECOND = 60L
    }
}
