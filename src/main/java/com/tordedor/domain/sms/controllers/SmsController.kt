/*
 * Contract for an SMS flow: send a code for a SendSmsEvent, then verify the entered code, each
 * emitting VerifyBySmsControllerEvent values.
 */
package com.tordedor.domain.sms.controllers

import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent

import io.reactivex.Observable

interface SmsController {
    fun sendSms(event: SendSmsEvent): Observable<VerifyBySmsControllerEvent>
    fun verifySms(event: SendSmsEvent, smsCode: String): Observable<VerifyBySmsControllerEvent>
}
