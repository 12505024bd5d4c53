package tech.galvatix.player.components.statistic.domain.model

/**
 * Additional helper for [StatisticInteractor.startPlaybackStatusCount] method.
 */
class PlaybackStatusCountHelper(private val randomDelay: Long) {

    /**
     * Calculates delay used for countdown timer.
     *
     * @param startTime is startDate + timeDelay
     * @param commonDelay is delay that user set in [Stat]
     */
    fun getDelayByStartTime(startTime: Long, commonDelay: Long): Long {
        // Waits until the next multiple of commonDelay, shifted by randomDelay. For commonDelay
        // 1000, startTime 2300 and randomDelay 500: (700 + 500) % 1000 = 200.
        return (commonDelay - startTime % commonDelay + randomDelay) % commonDelay
    }

}
