/*
 * Sends statistic requests for playback events after setStatistic has supplied the configured
 * stats. Each public method filters those stats by name and then sends a request at once, launches
 * repeating counter coroutines, or schedules requests by start time. Repeating and scheduled work
 * runs on an IO scope that shares one SupervisorJob with a main scope, and the params supplier is
 * called on the main dispatcher before each request. Every stat carries an atomic count that is
 * lowered after each counted send, so one-shot and repeating sends draw from the same budget.
 */
package tech.galvatix.player.components.statistic.domain.interactor

import android.util.ArrayMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.galvatix.player.components.statistic.data.repository.StatisticRepository
import tech.galvatix.player.components.statistic.domain.mapper.StatMapper
import tech.galvatix.player.components.statistic.domain.model.PlaybackStatusCountHelper
import tech.galvatix.player.components.statistic.domain.model.Stat
import tech.galvatix.player.components.templateparam.TemplateParams
import tech.galvatix.player.pub.component.statistic.Stat as PubStat

internal class StatisticInteractorImpl(
    private val repository: StatisticRepository,
    private val playbackStatusRandomLimitSec: Int,
) : StatisticInteractor {

    private companion object {
        const val PLAYBACK_START = "playback_start"
        const val PLAYBACK_STATUS = "playback_status"
        const val VIDEO_HEARTBEAT = "video_heartbeat"
        const val VIDEO_COMPLETE  = "video_complete"
        const val PLAYBACK_TO_CAPTIONS = "playback_to_captions"
        const val VIDEO_LOAD  = "video_load"
        const val VIDEO_START  = "video_start"
    }

    /**
     * Stays null until setStatistic runs, so every send or start call made before then sends
     * nothing.
     */
    private var stats: List<Stat>? = null
    /**
     * Replaced as a whole on each playback-start intent; stopPlaybackStart cancels these jobs but
     * keeps the list.
     */
    private var playbackStartJobs: List<Job>? = null
    private var playbackStatusHelper: PlaybackStatusCountHelper? = null

    /**
     * Shared by both scopes, so a failing request coroutine does not cancel its sibling jobs.
     */
    private val supervisorJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + supervisorJob)
    private val mainScope = CoroutineScope(Dispatchers.Main + supervisorJob)

    private val heartBeatJobs = mutableListOf<Job>()
    private val playbackStatusJobs = mutableListOf<Job>()

    override fun setStatistic(stats: List<PubStat>, headers: ArrayMap<String, String>?) {
        this.stats = stats.mapNotNull { StatMapper.getInternalStat(it) }
        headers?.let { repository.setHeaders(it) }
        // Random offset in milliseconds used to spread playback status requests
        val randomLimit = playbackStatusRandomLimitSec.takeIf { it > 0 }?.let {
            // With a limit of 30 seconds, nextInt gives a value from 0 to 29, which becomes an
            // offset from 0 to 29000 ms.
            Random.nextInt(it).times(1000L)
        } ?: 0L
        playbackStatusHelper = PlaybackStatusCountHelper(randomLimit)
    }

    override fun startPlaybackStatusCount(time: Long, getActualParamsFun: () -> TemplateParams) {
        stats?.filter { it.name == PLAYBACK_STATUS }?.forEach { stat ->
            val delayMs = (stat.delay.times(1000L)).toLong()
            // Falls back to starting at once when no helper exists yet.
            val startDelayMs = playbackStatusHelper?.getDelayByStartTime(time, delayMs) ?: 0L
            playbackStatusJobs.add(launchCounterJob(stat, getActualParamsFun, startDelayMs))
        }
    }

    /**
     * Reads the count once at launch, and the loop length is fixed from that value. For example, a
     * count of 3 with a delay of 10 sends three requests 10 s apart, then waits 10 s more before
     * the job ends. A count of zero or less, on a stat that is not infinite, ends the job without
     * sending.
     */
    private fun launchCounterJob(
        stat: Stat,
        getActualParamsFun: () -> TemplateParams,
        startDelayMs: Long?
    ): Job {
        return ioScope.launch {
            val count = stat.count.get()
            if (count > 0 || stat.isInfinityRepeat) {

                val delayMs = (stat.delay.times(1000L)).toLong()
                val repeatCount = if (stat.isInfinityRepeat) Int.MAX_VALUE else count

                // A null start delay, as used for heartbeats, makes the first request go out at
                // once.
                startDelayMs?.let { delayStartMs ->
                    delay(delayStartMs)
                }

                repeat(repeatCount) {
                    // Switches to the main dispatcher only to call the supplier, while the network
                    // call stays on IO.
                    val actualParams = withContext(mainScope.coroutineContext) {
                        getActualParamsFun()
                    }

                    val resolvedPairUrlAndBody = actualParams.getResolvedPairUrlAndBody(stat)
                    repository.callStatistic(resolvedPairUrlAndBody, stat.method)

                    // Lowers the same counter that sendStatistic checks, so counted sends and
                    // once-calls share the budget.
                    stat.count.decrementAndGet()
                    delay(delayMs)
                }
            }
        }
    }

    /**
     * Clearing the list keeps a later start from holding cancelled jobs next to new ones.
     */
    override fun stopPlaybackStatusCount() {
        playbackStatusJobs.forEach { it.cancel() }
        playbackStatusJobs.clear()
    }

    /**
     * Runs on the caller's thread, and each stat is sent only while its count allows.
     */
    override fun runPlaybackStatusOnce(actualParams: TemplateParams) {
        stats?.filter { it.name == PLAYBACK_STATUS }?.forEach { stat ->
            sendStatistic(stat, actualParams)
        }
    }

    override fun startHeartBeatCount(getActualParamsFun: () -> TemplateParams) {
        stats?.filter { it.name == VIDEO_HEARTBEAT }?.forEach { stat ->
            heartBeatJobs.add(launchCounterJob(stat, getActualParamsFun, startDelayMs = null))
        }
    }
    override fun runHeartBeatOnce(tempParams: TemplateParams) {
        stats?.filter { it.name == VIDEO_HEARTBEAT }?.forEach { stat ->
            sendStatistic(stat, tempParams)
        }
    }

    override fun stopHeartBeatCount() {
        heartBeatJobs.forEach { it.cancel() }
        heartBeatJobs.clear()
    }


    override fun runSendPlaybackStartStatisticIntent(
        playedTime: Long,
        getActualParamsFun: () -> TemplateParams
    ) {
        // Cancels pending starts from an earlier intent so they do not fire after a seek.
        playbackStartJobs?.forEach { it.cancel() }
        playbackStartJobs = stats?.filter { it.name == PLAYBACK_START }
            ?.map { stat ->
                ioScope.launch {
                    // stat.start is in seconds and playedTime in ms. With start 30 and playedTime
                    // 12000 the wait is 18000 ms. With playedTime 40000 the result is negative, so
                    // the request goes out at once.
                    val statTime = stat.start.times(1000L).toLong() - playedTime
                    val timeToStart = if (statTime < 0) 0L else statTime
                    delay(timeToStart)
                    val actualParams = withContext(mainScope.coroutineContext) {
                        getActualParamsFun()
                    }

                    val resolvedPairUrlAndBody = actualParams.getResolvedPairUrlAndBody(stat)
                    repository.callStatistic(resolvedPairUrlAndBody, stat.method)
                }
            }
    }

    override fun stopPlaybackStart() {
        playbackStartJobs?.forEach { it.cancel() }
    }

    override fun sendVideoStartStatistic(tempParams: TemplateParams) {
        sendSimpleStatistic(VIDEO_START, tempParams)
    }

    override fun sendLoadStatistic(tempParams: TemplateParams) {
        sendSimpleStatistic(VIDEO_LOAD, tempParams)
    }

    override fun sendCompleteStatistic(tempParams: TemplateParams) {
        sendSimpleStatistic(VIDEO_COMPLETE, tempParams)
    }

    override fun sendPlaybackToCaptionsStatistic(tempParams: TemplateParams) {
        sendSimpleStatistic(PLAYBACK_TO_CAPTIONS, tempParams)
    }

    /**
     * Cancels all three job groups, but the scopes and the stats stay in place.
     */
    override fun release() {
        stopPlaybackStart()
        stopPlaybackStatusCount()
        stopHeartBeatCount()
    }

    private fun sendStatistic(
        stat: Stat,
        params: TemplateParams
    ) {
        if (stat.count.get() > 0 || stat.isInfinityRepeat) {
            val resolvedPairUrlAndBody = params.getResolvedPairUrlAndBody(stat)
            repository.callStatistic(resolvedPairUrlAndBody, stat.method)
            stat.count.decrementAndGet()
        }
    }

    /**
     * Every matching stat is sent on each call, with no count check or decrement, using the params
     * given at call time.
     */
    private fun sendSimpleStatistic(statisticName: String, params: TemplateParams) {
        ioScope.launch {
            stats?.filter { it.name == statisticName }
                ?.forEach { stat ->
                    val resolvedPairUrlAndBody = params.getResolvedPairUrlAndBody(stat)
                    repository.callStatistic(resolvedPairUrlAndBody, stat.method)
                }
        }
    }
}
