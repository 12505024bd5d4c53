package tech.galvatix.player.components.statistic.domain.interactor

import android.util.ArrayMap

import tech.galvatix.player.components.templateparam.TemplateParams
import tech.galvatix.player.pub.component.statistic.Stat

/**
 * Lifecycle of statistic sending. Call setStatistic first, so the senders have stats and headers
 * to work with. One-shot senders take ready TemplateParams. Repeated or scheduled senders take a
 * function instead, so each request can read the params current when it fires. Each start method
 * has a matching stop method that cancels its scheduler. release cancels every job and resource at
 * once.
 */
interface StatisticInteractor {

    /**
     * Sets new statistic that can be used to send requests during playback startup.
     * @param stats representing all required data to make call to a server.
     * @param headers to add in statistic requests.
     */
    fun setStatistic(stats: List<Stat>, headers: ArrayMap<String, String>? = null)

    /**
     * Sends statistic request when first chunk was loaded.
     * @param tempParams are actual params of statistic parametrization.
     */
    fun sendLoadStatistic(tempParams: TemplateParams)

    /**
     * Sends statistic request when opened service tag (VMAP)
     * with attribute start less than current playback video position.
     * @param tempParams are actual params of statistic parametrization.
     */
    fun sendVideoStartStatistic(tempParams: TemplateParams)

    /**
     * Runs [Runnable] to send blocked playback start
     * time statistic runOnUiThread on start adjusting and handles repeats.
     * @param playedTime is playback position from video start in milliseconds.
     * @param getActualParamsFun is function to retrieve actual statistic parametrization.
     */
    fun runSendPlaybackStartStatisticIntent(playedTime: Long, getActualParamsFun: () -> TemplateParams)

    /**
     * Stops runOnUiThread [Runnable] that sends whether its repeat has been done.
     */
    fun stopPlaybackStart()

    /**
     * Sends statistic requests when playback started only once.
     * @param actualParams is actual params for statistic urls.
     */
    fun runPlaybackStatusOnce(actualParams: TemplateParams)

    /**
     * Launches heartbeat scheduler (runs in background):
     * schedules requests on playback status to the server once in a fixed interval.
     * @param getActualParamsFun is function to retrieve actual statistic parametrization.
     */
    fun startHeartBeatCount(getActualParamsFun: () -> TemplateParams)

    /**
     * Cancels heartbeat scheduler.
     */
    fun stopHeartBeatCount()

    /**
     * Makes heartbeat once call when the application is run in background.
     */
    fun runHeartBeatOnce(tempParams: TemplateParams)

    /**
     * Launches heartbeat scheduler (runs in background):
     * schedules request calls to the server once in interval that is set in [StatUrls]
     * Example:
     * @param time = 500
     *
     *    0        1000      2000                        1000 * n
     * <---------|---------|---------|...................|---------|
     *     +500ms     +500ms    +500ms                      +500ms
     * [-------------->   [-------------------->   [....X           X
     * until start         until start + 1*td        n * td        t + s
     * ^                   ^                         ^             ^
     * countdelay          countdelay                countdelay    scheduling
     */
    fun startPlaybackStatusCount(time: Long, getActualParamsFun: () -> TemplateParams)

    /**
     * Cancels scheduler for playback status statistics [startPlaybackStatusCount].
     */
    fun stopPlaybackStatusCount()

    /**
     * Sends current statistic status when content playback is paused.
     * @param tempParams is actual statistic params.
     */
    fun sendPlaybackToCaptionsStatistic(tempParams: TemplateParams)

    /**
     * Sends completed status statistic, that will be run one session time only.
     * @param tempParams is actual statistic params.
     */
    fun sendCompleteStatistic(tempParams: TemplateParams)

    /**
     * Cancels all based jobs & resources.
     */
    fun release()
}
