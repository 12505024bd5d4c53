/*
 * Serves read-only lookups over a parsed SportConfig. Most lookups are keyed by sport id and fall
 * back to a default entry or an empty value when the id has no entry. Translations use the
 * language from AppData and fall back to English. Outcome positions are built once at
 * construction, while every other getter reads the config on each call, so callers need no
 * particular call order.
 */
package pm.tech.sport.config.settings

import java.util.Locale
import pm.tech.sport.codegen.ScoreboardScores
import pm.tech.sport.codegen.Stage
import pm.tech.sport.common.AppData
import pm.tech.sport.common.Sports
import pm.tech.sport.config.settings.config.markets.Blocks
import pm.tech.sport.config.settings.config.markets.FeatureFlags
import pm.tech.sport.config.settings.config.markets.SportConfig
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.config.settings.config.markets.SportStageFilters
import pm.tech.sport.config.settings.config.markets.TimeFilter
import pm.tech.sport.config.settings.config.scores.EventScoreData
import pm.tech.sport.config.settings.config.scores.notRemovedScores
import pm.tech.sport.config.settings.config.scores.splitScore
import pm.tech.sport.config.settings.config.scores.StatisticsInfo
import pm.tech.sport.config.settings.models.OutcomePosition

class SportConfigRepository internal constructor(
    private val sportConfig: SportConfig,
    private val appData: AppData,
) {
    private companion object {
        @Deprecated("You should convert from Locale.Language to API as safely as possible")
        private val DEFAULT_LANGUAGE = Locale.ENGLISH.language

        private const val DEFAULT_SPORT = "default"

        private const val ANDROID_ID = "android"
        private const val ANALYTICS_LANGUAGE = "en"

        private const val LEFT_POSITION = "left"
        private const val MIDDLE_POSITION = "middle"
        private const val RIGHT_POSITION = "right"
    }

    /**
     * An unknown or null id resolves to the Sports.OTHER entry; if the config lacks that entry as
     * well, first throws NoSuchElementException.
     */
    fun getSport(sportId: String?): SportEntity {
        return sportConfig.sports.firstOrNull { it.id == sportId }
            ?: sportConfig.sports.first { it.id == Sports.OTHER.id }
    }

    fun getMarketTypes(): Map<String, List<Long>> {
        return sportConfig.marketLayouts
    }

    /**
     * Matches by equals on SportEntity and returns -1 when the sport is not in the configured
     * list.
     */
    fun getIndexOfElement(sport: SportEntity): Int {
        return sportConfig.sports.indexOf(sport)
    }

    fun getTimeFilters(): List<TimeFilter> {
        return sportConfig.timeFilters
    }

    /**
     * Falls back to the "default" filters; requireNotNull throws IllegalArgumentException when
     * neither entry exists, so the config must carry a default.
     */
    fun getFilter(sportId: String?, stage: Stage): SportStageFilters {
        val sport = sportConfig.filters[sportId] ?: requireNotNull(sportConfig.filters[DEFAULT_SPORT])
        return when (stage) {
            Stage.PREMATCH -> sport.prematch
            Stage.LIVE -> sport.live
        }
    }

    fun getScoreBoards(sportId: String): EventScoreData {
        return sportConfig.scoreBoards[sportId] ?: EventScoreData()
    }

    /**
     * Returns null when the key has no bundle, or when the bundle has neither the app language nor
     * English.
     */
    fun getTranslation(key: String): String? {
        val bundle = sportConfig.translations[key]
        return bundle?.let {
            bundle[appData.language] ?: bundle[DEFAULT_LANGUAGE]
        }
    }

    val featureFlags: FeatureFlags
        get() {
            return sportConfig.featureFlags
        }

    fun getOverviewMarkets(): List<Long> {
        return sportConfig.overviewMarkets
    }

    /**
     * Unlike getFilter, a missing default entry yields an empty list instead of throwing.
     */
    fun getPriorityMarkets(sportId: String, stage: Stage): List<Long> {
        val sport = sportConfig.mainMarketPriority[sportId] ?: sportConfig.mainMarketPriority[DEFAULT_SPORT]
        return when (stage) {
            Stage.PREMATCH -> sport?.prematch
            Stage.LIVE -> sport?.live
        } ?: listOf()
    }

    /**
     * Always reads the English text stored under the sport id, whatever the app language is.
     */
    fun getSportAnalyticsName(sportId: String): String? = sportConfig.translations[sportId]?.get(ANALYTICS_LANGUAGE)

    /**
     * Keeps only the score types listed for the sport and takes the row with the highest period
     * for each type. It then orders the results by the configured list. For example, with config
     * [corners, cards], corners rows for periods 1 and 2, and one cards row, it yields corners
     * from period 2 and then cards.
     */
    fun getStatistics(sportId: String, scores: List<ScoreboardScores>): List<StatisticsInfo> =
        sportConfig.statistics[sportId]?.let { sportStatics ->
            scores
                .notRemovedScores()
                .asSequence()
                .filter { it.periodScoreType in sportStatics }
                .groupBy { it.periodScoreType }
                .mapNotNull { it.value.maxByOrNull { it.period } }
                .sortedBy { sportStatics.indexOf(it.periodScoreType) }
                .map { it.turnToStatistics() }
                .toList()
        } ?: emptyList()

    /**
     * Missing blocks, or no Android entry, produce Blocks made of five empty lists.
     */
    fun getBlocks(): Blocks = sportConfig.blocks?.get(ANDROID_ID) ?: Blocks(listOf(), listOf(), listOf(), listOf(), listOf())

    fun shouldDisplayOnOverview(sportId: String): Boolean {
        // A sport with no scoreboard setting is shown on the overview by default.
        return sportConfig.scoreBoards[sportId]?.scoreboard?.shouldDisplayOnOverview ?: true
    }

    private fun ScoreboardScores.turnToStatistics(): StatisticsInfo {
        val (home, away) = splitScore()
        return StatisticsInfo(periodScoreType, home, away)
    }

    /**
     * Computed once at construction; positions absent from the config become empty lists.
     */
    private val outcomePosition = OutcomePosition(
        left = sportConfig.marketOutcomePosition[LEFT_POSITION] ?: listOf(),
        right = sportConfig.marketOutcomePosition[RIGHT_POSITION] ?: listOf(),
        middle = sportConfig.marketOutcomePosition[MIDDLE_POSITION] ?: listOf()
    )

    fun getOutcomePosition() = outcomePosition
}
