package pm.tech.sport.placement.hotbet

import pm.tech.sport.analytics.models.PlaceBetType

/**
 * What a row of preset stakes belongs to: one outcome's stake, a parlay's or a system's. The group
 * component keeps one view component per key, and the max stake is asked for the key's outcomes.
 */
sealed class HotBetKey {

    /** Sport of each outcome of the bet, in outcome order. */
    abstract val outcomeSportIds: List<String>

    abstract val betType: PlaceBetType

    data class Outcome(
        val id: Long,
        override val outcomeSportIds: List<String>,
        override val betType: PlaceBetType
    ) : HotBetKey()

    data class Parlay(
        val ids: List<Long>,
        override val outcomeSportIds: List<String>
    ) : HotBetKey() {
        override val betType: PlaceBetType get() = PlaceBetType.PARLAY
    }

    data class System(
        val ids: List<Long>,
        val size: Int,
        override val outcomeSportIds: List<String>
    ) : HotBetKey() {
        override val betType: PlaceBetType get() = PlaceBetType.SYSTEM
    }
}
