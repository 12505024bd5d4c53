/*
 * Turns a WaitForCupisStatusEvent into one request that reports either whether the user's Cupis
 * status is confirmed or which FormApiV2 sign-up stage comes next. Bm events call
 * cupisService.getStatus and map the status code to a verified flag, while Core events call
 * formApiV2Service.process with the event's step and flow id and map the reply to a stage. Any
 * error, a null status code included, is replaced by a fallback event of the matching kind. The
 * Single subscribes on the io scheduler and emits on the main thread.
 */
package com.tordedor.domain.cupis

import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.nonauthenticated.formapi.ProcessStagesEnum
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper
import com.tordedor.presentation.profile.cupis.waitforstatus.BmWaitForCupisStatus
import com.tordedor.presentation.profile.cupis.waitforstatus.BmWaitForCupisStatusWithTimeoutByDocuments
import com.tordedor.presentation.profile.cupis.waitforstatus.CoreWaitForCupisStatus
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisStatusEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2UploadKycStage
import io.reactivex.Single
import javax.inject.Inject

class WaitingForCupisCorrectStatusUseCase @Inject constructor(
    private val cupisService: CupisService,
    private val formApiV2Service: FormApiV2Service,
    private val schedulers: SchedulersProvider,
    private val formApiV2ProcessResponseMapper: FormApiV2ProcessResponseMapper,
    private val advertisingRepository: AdvertisingRepository
) {

    /**
     * Проверка статуса Cupis.
     */
    private fun getCupisStatusSingle(
        cupisConfirmationCodes: IntArray = CupisConstants.CUPIS_CONFIRM_USER_CODES
    ): Single<BaseWaitResponseEvent> =
        cupisService.getStatus()
            .map { response ->
                response.statusCode?.let {
                    // Verified only when the code is in the given set: with the default set, code
                    // 9 gives isVerified true and code 10 gives false. A null code throws, and
                    // invoke turns that into the fallback event.
                    BmWaitResponseEvent(it in cupisConfirmationCodes)
                } ?: throw IllegalStateException("Status code cannot be null!")
            }

    /**
     * Проверка статуса Cupis для отображения в соответствующем окне.
     *
     * @param [event] событие, описывающее статус
     * @return [BaseWaitResponseEvent] в зависимости от ответа api может вернуть как Cupis, так и Core событие
     */
    operator fun invoke(
        event: WaitForCupisStatusEvent
    ): Single<BaseWaitResponseEvent> {
        var response: Single<BaseWaitResponseEvent> = when (event) {
            is BmWaitForCupisStatus -> {
                // Both branches make the same call, so the timeout-by-documents subtype is checked
                // against the default confirmation codes too.
                if (event is BmWaitForCupisStatusWithTimeoutByDocuments) {
                    getCupisStatusSingle()
                } else {
                    getCupisStatusSingle()
                }
            }
            is CoreWaitForCupisStatus -> {
                with(event) {
                    // The advertising JSON is read as soon as invoke builds the Single, not when
                    // the Single is subscribed.
                    formApiV2Service.process(
                        step = stepString,
                        flowId = flowId,
                        advertisingHeader = advertisingRepository.getAdvertisingJson().toString()
                    ).map { CoreWaitResponseEvent(formApiV2ProcessResponseMapper.map(it)) }
                }
            }
        }

        // The fallback follows the event type: a Core request falls back to the UPLOAD_KYC stage,
        // a Bm request to isVerified false.
        val defaultResponseEvent = when (event) {
            is CoreWaitForCupisStatus -> CoreWaitResponseEvent(
                FormApiV2UploadKycStage(ProcessStagesEnum.UPLOAD_KYC.stringKey)
            )
            is BmWaitForCupisStatus -> BmWaitResponseEvent(isVerified = false)
        }

        // onErrorReturn wraps either request, so failures reach the subscriber as the fallback
        // value and never as onError.
        response = response
            .onErrorReturn { defaultResponseEvent }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)

        return response
    }
}
