/*
 * Runs the wait screen on a timer whose length is 100 cycles of the wait length from remote
 * config, and shows progress within the current cycle. At each cycle boundary it asks
 * CheckExternalVerificationStatusUseCase whether to keep waiting. A false answer clears the
 * subscriptions and closes the screen, and a true answer shows the need-more-time message. If the
 * timer completes with no false answer, completion also closes the screen.
 */
package com.tordedor.presentation.profile.kyc.externaltimer

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.TimerValueMapper
import com.tordedor.domain.profile.authenticated.kyc.CheckExternalVerificationStatusUseCase
import com.tordedor.domain.sms.TimerSecondController
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import javax.inject.Inject

class WaitForExternalVerificationStatusPresenter @Inject constructor(
    private val hasExternalVerificationStatusUseCase: CheckExternalVerificationStatusUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val schedulersProvider: SchedulersProvider,
    private val timerSecondController: TimerSecondController,
    private val timerValueMapper: TimerValueMapper,
) : BaseRxPresenter<WaitForExternalVerificationStatusView>() {
    override fun getTag(): String =
            WaitForExternalVerificationStatusPresenter::class.java.simpleName

    override fun attachView(view: WaitForExternalVerificationStatusView?) {
        super.attachView(view)
        val waitSeconds = remoteConfigRepository.getConfig().externalVerificationWaitSeconds
        // timerVal equals the timer length, so it marks the tick that gets no status check.
        val timerVal = TIMER_ITERATION_LIMIT * waitSeconds
        safeSubscribe(
            source = timerSecondController.startTimer(TIMER_ITERATION_LIMIT * waitSeconds),
            onNext = { second: Long ->
                val secondValue = second
                var untilNextTimer = waitSeconds
                // The countdown restarts every waitSeconds ticks; each restart re-checks the status
                val index = secondValue % untilNextTimer
                if (index != 0L) {
                    // Example with waitSeconds 30: tick 67 leaves index 7, so 7 is the value shown
                    // for this cycle.
                    untilNextTimer = index
                }
                if (index == ZERO_SECOND_VALUE && secondValue != timerVal) {
                    safeSubscribe(
                        source = hasExternalVerificationStatusUseCase()
                            .observeOn(schedulersProvider.mainThread),
                        onSuccess = {
                            when (it) {
                                false -> {
                                    // The presenter's disposables are cleared before the screen
                                    // closes. A true answer leaves the timer running into the next
                                    // cycle.
                                    disposables.clear()
                                    this.view?.closeTimer()
                                }
                                true -> this.view?.showNeedMoreTime()
                            }
                        },
                    )
                }
                val mappedSecond = timerValueMapper.mapToString(untilNextTimer)
                this.view?.apply {
                    // Progress grows as untilNextTimer falls: with 30 seconds and 7 left it reads
                    // 23 of 30, and at a boundary it reads 0.
                    updateTimer(
                        time = (waitSeconds - untilNextTimer).toInt(),
                        maxValue = waitSeconds.toInt(),
                    )
                    updateTextTimer(mappedSecond)
                }
            },
            onComplete = {
                this.view?.closeTimer()
            },
        )
    }

    private companion object {
        private const val ZERO_SECOND_VALUE = 0L
        /**
         * Number of wait cycles the timer covers; the timer length is this value times
         * waitSeconds.
         */
        private const val TIMER_ITERATION_LIMIT = 100L
    }
}
