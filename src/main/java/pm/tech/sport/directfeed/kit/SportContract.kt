/*
 * Holds the settings and callbacks the sport kit needs from its host app, and turns string entries
 * of allConfigs into typed values.
 */
package pm.tech.sport.directfeed.kit

import pm.tech.sport.dfapi.data.h2h.H2HContract
import pm.tech.sport.directfeed.data.videostream.VideoStreamContract

private const val SPORTS_WITH_REGULATIONS_KEY = "sportsWithRegulations"

class SportContract(
    val brand: String,
    getHost: () -> String,
    val language: String,
    val userID: String,
    val videoStreamContract: VideoStreamContract,
    val h2HContract: H2HContract,
    val betradarContract: BetradarContract,
    val highlightsContract: HighlightsContract,
    val getUserAgent: () -> String,
    val allConfigs: Map<String, String>
) {
    /**
     * getHost runs only on the first read; later reads return the cached string.
     */
    val host: String by lazy(getHost)

    internal val isNumberOfOutcomesOnEventAvailable: Boolean by lazy {
        // Only an exact "true" or "false" is accepted, so "TRUE", "1" or a missing key yield
        // false; computed once.
        allConfigs[IS_NUMBER_OF_OUTCOMES_ON_EVENT_AVAILABLE]?.toBooleanStrictOrNull() ?: false
    }

    internal val isPitchAnimationAvailable: Boolean by lazy {
        allConfigs[IS_PITCH_ANIMATION_AVAILABLE]?.toBooleanStrictOrNull() ?: false
    }

    companion object {
        const val IS_NUMBER_OF_OUTCOMES_ON_EVENT_AVAILABLE = "isNumberOfOutcomesOnEventAvailable"
        const val IS_PITCH_ANIMATION_AVAILABLE = "isPitchAnimationAvailable"
    }
}

/**
 * Recomputed on each read; "a; b" yields [a, b], and a missing key yields an empty list.
 */
internal val SportContract.sportsWithRegulations: List<String>
    get() =
        allConfigs[SPORTS_WITH_REGULATIONS_KEY]?.split(";")?.map { it.trim() } ?: emptyList()
