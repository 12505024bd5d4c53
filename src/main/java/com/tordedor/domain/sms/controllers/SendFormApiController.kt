package com.tordedor.domain.sms.controllers

import com.google.gson.Gson
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessErrorMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper
import com.tordedor.domain.sms.facade.SendFormApiSmsCupis
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase
import io.reactivex.Observable
import javax.inject.Inject
import smsmappers.ErrorFallbacks
import smsmappers.SendFormApiResultHandler

/**
 * Handles the SMS step of a form-based sign-up. sendSms asks the short sign-up use case for a code
 * without reading any field of the event, then maps the reply to an event. verifySms submits the
 * entered code as the form's code field, along with the advertising data and the event's stage and
 * flow id. It hands both the reply and any error to a result handler bound to this controller, so
 * errors reach callers as events, not as stream failures.
 */
class SendFormApiController @Inject constructor(
    val formApiV2Service: FormApiV2Service,
    val sendSmsShortSignUpUseCase: SendSmsShortSignUpUseCase,
    val schedulersProvider: SchedulersProvider,
    val formApiV2ProcessResponseMapper: FormApiV2ProcessResponseMapper,
    val formApiV2ProcessErrorMapper: FormApiV2ProcessErrorMapper,
    gson: Gson,
    val advertisingRepository: AdvertisingRepository
) : SmsController {

    override fun sendSms(event: SendSmsEvent): Observable<VerifyBySmsControllerEvent> {
        require(event is SendFormApiSmsCupis)
        return with(event) {
            sendSmsShortSignUpUseCase()
                .toObservable()
                .map(ErrorFallbacks.sendFormApiSmsMapper)
        }
    }

    override fun verifySms(
        event: SendSmsEvent,
        smsCode: String
    ): Observable<VerifyBySmsControllerEvent> {
        require(event is SendFormApiSmsCupis)

        // The advertising data is sent as its JSON text. The call runs on the IO scheduler, and
        // results arrive on the main thread.
        return formApiV2Service.process(
            advertisingRepository.getAdvertisingJson().toString(),
            hashMapOf(FormItemName.FIELD_CODE to smsCode), event.stageString, event.flowId
        )
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
            .toObservable()
            .map(SendFormApiResultHandler(this, 0))
            .onErrorReturn(SendFormApiResultHandler(this, 1))
    }

}
