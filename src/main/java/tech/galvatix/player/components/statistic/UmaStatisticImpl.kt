/*
 * Turns player and component events into statistic requests through StatisticInteractor, tracking
 * played time and one-shot flags. Each onEvent call first updates the play timer, then dispatches
 * on the event. PLAY sends the start reports once and starts the periodic counters. PAUSE,
 * BUFFERING, SEEKING and FINISH stop those counters. Parameters come from templateParamsHolder,
 * which listens to playbackParamsHolder from construction until event 10004.
 */
package tech.galvatix.player.components.statistic

import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.domain.interactor.StatisticInteractor
import tech.galvatix.player.components.templateparam.TemplateParamsHolder
import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Sends statistic and heartbeats requests
 */
internal class UmaStatisticImpl(
    private val interactor: StatisticInteractor,
    private val playbackParamsHolder: PlaybackParamsHolder,
    private val templateParamsHolder: TemplateParamsHolder,
) : UmaStatistic {

    /**
     * Milliseconds summed over closed PLAY intervals. startTime marks the start of the open
     * interval while timerRunning is true.
     */
    private var accumulatedTime: Long = 0L
    private var startTime: Long = 0L
    private var timerRunning = false
    /**
     * These flags limit the load, video-start, playback-start and captions reports to one send
     * each until resetState clears them.
     */
    private var loadSent = false
    private var videoStartSent = false
    private var playbackStartSent = false
    private var captionsSent = false

    /**
     * Сброс состояния
     */
    private fun resetState() {
        accumulatedTime = 0
        startTime = 0
        timerRunning = false
        loadSent = false
        videoStartSent = false
        playbackStartSent = false
        captionsSent = false
    }

    /**
     * Runs the block only when check is false, so runOnce(captionsSent) sends captions only if
     * they are not yet sent.
     */
    private fun runOnce(check: Boolean, isRun: () -> Unit) = if (!check) isRun() else Unit

    override val playerEvents: IntArray = intArrayOf(
        UmaPlayerEvents.BUFFERING,
        UmaPlayerEvents.PLAY,
        UmaPlayerEvents.PAUSE,
        UmaPlayerEvents.FINISH,
        UmaPlayerEvents.SEEKING
    )
    override val componentEvents: IntArray = intArrayOf(10004, 10027, 10030, 10031)
    override lateinit var playerController: IPlayerController

    init {
        playbackParamsHolder.addListener(templateParamsHolder)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        // SYNC TIME
        if (event == UmaPlayerEvents.PLAY) {
            // PLAY opens a timing interval and any other event closes an open one. For example,
            // PLAY at 1000 and then PAUSE at 4000 adds 3000 to accumulatedTime.
            timerRunning = true
            startTime = System.currentTimeMillis()
        } else if (timerRunning) {
            timerRunning = false
            accumulatedTime += System.currentTimeMillis() - startTime
        }

        when (event) {
            UmaPlayerEvents.CONTENT_LOADED -> {
                // The reset comes before sendLoadStatisticOnce, so loadSent is false and the load
                // report goes out for the new content.
                resetState()

                (data?.get(26) as? List<*>)?.filterIsInstance<Stat>()?.let { userStatistics ->
                    interactor.setStatistic(userStatistics, (data.get(29) as? ProviderConfig)?.headers)
                }
                sendLoadStatisticOnce()
            }

            10030 -> {
                sendLoadStatisticOnce()
            }

            10031 -> {
                // Clearing the flags, then releasing the interactor, lets the load report be sent
                // again.
                resetState()
                release()
                sendLoadStatisticOnce()
            }

            10004 -> {
                // Undoes the listener registration made in init.
                release()
                playbackParamsHolder.removeListener(templateParamsHolder)
            }

            // Only stops the counters; unlike SEEKING and PAUSE, it sends no one-off heartbeat.
            UmaPlayerEvents.BUFFERING -> {
                interactor.stopHeartBeatCount()
                interactor.stopPlaybackStatusCount()
                interactor.stopPlaybackStart()
            }

            UmaPlayerEvents.SEEKING -> {
                interactor.stopHeartBeatCount()
                interactor.stopPlaybackStatusCount()
                interactor.stopPlaybackStart()
                interactor.runHeartBeatOnce(templateParamsHolder.getActualParams())
            }

            UmaPlayerEvents.FINISH,
            -> {
                interactor.stopHeartBeatCount()
                interactor.stopPlaybackStart()
                interactor.stopPlaybackStatusCount()
                // The final reports go out before resetState, so a later PLAY sends the start
                // reports again.
                interactor.runPlaybackStatusOnce(templateParamsHolder.getActualParams())
                interactor.sendCompleteStatistic(templateParamsHolder.getActualParams())
                // Отправка captions
                runOnce(captionsSent) {
                    interactor.sendPlaybackToCaptionsStatistic(templateParamsHolder.getActualParams())
                    captionsSent = true
                }
                resetState()
            }

            UmaPlayerEvents.PLAY -> {
                runOnce(videoStartSent) {
                    interactor.sendVideoStartStatistic(templateParamsHolder.getActualParams())
                    videoStartSent = true
                }
                runOnce(playbackStartSent) {
                    // startTime was just set to now, so the first argument is close to
                    // accumulatedTime from earlier intervals.
                    interactor.runSendPlaybackStartStatisticIntent(
                        System.currentTimeMillis() + accumulatedTime - startTime,
                        templateParamsHolder::getActualParams,
                    )
                    playbackStartSent = true
                }
                // Counters restart on every PLAY and get the parameters as a function reference
                // rather than a snapshot.
                interactor.startHeartBeatCount(templateParamsHolder::getActualParams)
                // playerController must be set before PLAY arrives, or this lateinit read throws.
                interactor.startPlaybackStatusCount(playerController.time, templateParamsHolder::getActualParams)
            }

            UmaPlayerEvents.PAUSE -> {
                interactor.stopHeartBeatCount()
                interactor.stopPlaybackStart()
                interactor.stopPlaybackStatusCount()
                // After the counters stop, one heartbeat and one playback status are sent.
                interactor.runHeartBeatOnce(templateParamsHolder.getActualParams())
                interactor.runPlaybackStatusOnce(templateParamsHolder.getActualParams())
            }

            10027 -> {
                // Shares captionsSent with FINISH, so captions go out at most once per reset.
                runOnce(captionsSent) {
                    interactor.sendPlaybackToCaptionsStatistic(templateParamsHolder.getActualParams())
                    captionsSent = true
                }
            }
        }
    }

    private fun sendLoadStatisticOnce() {
        if (!loadSent) {
            loadSent = true
            interactor.sendLoadStatistic(templateParamsHolder.getActualParams())
        }
    }

    override fun release() {
        // Only the interactor is released; the flags and the accumulated time are left for
        // resetState.
        interactor.release()
    }
}
