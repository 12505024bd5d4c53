package com.tordedor.presentation.profile.cupis.waitforstatus

import com.tordedor.domain.common.TimerValueMapper
import com.tordedor.domain.cupis.BaseWaitResponseEvent
import com.tordedor.domain.cupis.BmWaitResponseEvent
import com.tordedor.domain.cupis.CoreWaitResponseEvent
import com.tordedor.domain.cupis.WaitingForCupisCorrectStatusUseCase
import com.tordedor.domain.sms.TimerSecondController
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher
import javax.inject.Inject

/**
 * Counts down the event's timeout while CUPIS checks the user's data, then asks for the status:
 * a verified user sees the success screen, an unverified one the document upload; a core
 * sign-up gets the next stage of its process. With a documents timeout the status is also asked
 * every checkOutTime seconds, so an early answer ends the wait.
 */
class WaitForCupisVerifyPresenter @Inject constructor(
    private val waitingForCupisCorrectStatusUseCase: WaitingForCupisCorrectStatusUseCase,
    private val timerSecondController: TimerSecondController,
    private val timerValueMapper: TimerValueMapper,
    private val formApiV2SignUpProcessPublisher: FormApiV2SignUpProcessPublisher
) : BaseRxPresenter<WaitForCupisVerifyView>() {

    override fun getTag(): String = "WaitForCupisVerifyPresenter"

    fun handleWaitEvent(event: WaitForCupisStatusEvent) {
        val timeout = event.timeout.toLong()
        val checkOutTime = (event as? BmWaitForCupisStatusWithTimeoutByDocuments)?.checkOutTime?.toLong()
        timerSecondController.startTimer(timeout).safeSubscribe(
            onNext = { left ->
                view?.updateTimer((timeout - left).toInt(), timeout.toInt())
                view?.updateTextTimer(timerValueMapper.mapToString(left))
                val passed = timeout - left
                if (checkOutTime != null && checkOutTime > 0 && left > 0 && passed > 0 && passed % checkOutTime == 0L) {
                    checkStatus(event, isFinal = false)
                }
            },
            onError = ::onError,
            onComplete = { checkStatus(event, isFinal = true) }
        )
    }

    private fun checkStatus(event: WaitForCupisStatusEvent, isFinal: Boolean) {
        waitingForCupisCorrectStatusUseCase(event).safeSubscribe({ handleResponse(it, isFinal) }, ::onError)
    }

    private fun handleResponse(response: BaseWaitResponseEvent, isFinal: Boolean) {
        when (response) {
            is BmWaitResponseEvent -> when {
                response.isVerified -> {
                    disposables.clear()
                    view?.showCupisVerifySuccess()
                }
                isFinal -> view?.showUploadCupisDocScreen()
            }
            is CoreWaitResponseEvent -> {
                disposables.clear()
                formApiV2SignUpProcessPublisher.publishNewStage(response.formApiV2SignUpProcessStage)
            }
        }
    }
}
