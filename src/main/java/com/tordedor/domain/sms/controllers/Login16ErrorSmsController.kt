/*
 * Retries a login through the SMS flow. Both sending and verifying write an SMS code onto the
 * event's credentials and then repeat the same login request. The credentials object is changed in
 * place, so the code from the latest call stays on it for any later use of that event. Results and
 * failures both come back as verification events, not as stream errors.
 */
package com.tordedor.domain.sms.controllers

import consumers.SmsLoginConsumer
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.LoginRouter
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.SendSmsLogin16Error
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import tech.pm.apm.core.auth.common.data.AuthCredentials
import smsmappers.ErrorFallbacks

class Login16ErrorSmsController @Inject constructor(
    val loginRouter: LoginRouter,
    val accountManager: AccountManager
) : SmsController {

    /**
     * The login runs on the IO scheduler and then switches to the main thread, so the consumer
     * built with this controller and both mappers run there. onErrorReturn comes last, so a
     * failure anywhere above it becomes an event.
     */
    fun loginWithCredentials(
        authCredentials: AuthCredentials
    ): Observable<VerifyBySmsControllerEvent> = loginRouter
        .routeLoginRequest(authCredentials)
        .toObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(SmsLoginConsumer(this))
        .map(ErrorFallbacks.finishSmsFlowMapper)
        .onErrorReturn(ErrorFallbacks.loginErrorMapper)

    override fun sendSms(event: SendSmsEvent): Observable<VerifyBySmsControllerEvent> {
        require(event is SendSmsLogin16Error)

        return event.authCredentials.apply { smsVerificationCode = "" }.run(::loginWithCredentials)
    }

    override fun verifySms(
        event: SendSmsEvent,
        smsCode: String
    ): Observable<VerifyBySmsControllerEvent> {
        require(event is SendSmsLogin16Error)

        return event.authCredentials.apply { smsVerificationCode = smsCode }.run(::loginWithCredentials)
    }
}
