/*
 * Describes one hot bet option: either one with a preset amount or a max bet without an amount,
 * both carrying the type, sport ids and placement type.
 */
package pm.tech.sport.placement.hotbet

import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.placement.hotbet.analytics.HotBetType

/**
 * Shared properties are open so that each data subclass overrides them in its constructor, which
 * includes them in equals, hashCode and copy.
 */
sealed class HotBetUiModel(
    open val hotBetType: HotBetType,
    open val sportIds: List<String>,
    open val placeBetType: PlaceBetType
) {

    data class WithDefaultAmount(
        val title: String,
        val amount: Double,
        override val hotBetType: HotBetType,
        override val sportIds: List<String>,
        override val placeBetType: PlaceBetType
    ) : HotBetUiModel(hotBetType, sportIds, placeBetType)

    data class MaxBet(
        val title: String,
        override val hotBetType: HotBetType,
        override val sportIds: List<String>,
        override val placeBetType: PlaceBetType
    ) : HotBetUiModel(hotBetType, sportIds, placeBetType)
}
