/*
 * Converts analytics models and bet types into the short string values sent as event properties,
 * and unmatched bet types map to an empty string.
 */
package pm.tech.sport.analytics

import java.math.BigDecimal
import java.math.RoundingMode
import pm.tech.sport.analytics.models.BetAnalyticsModel
import pm.tech.sport.analytics.models.HotBetAnalyticsModel
import pm.tech.sport.analytics.models.MyBetsDetailsAnalyticsModel
import pm.tech.sport.history.ui.bets.history.BetStatus
import pm.tech.sport.placement.ui.bets.betslip.view.BetType

class AnalyticsPropertyMapper {

    /**
     * Throws IllegalArgumentException when amount is null. Otherwise it rounds to two decimals
     * using half-even, so 10 gives 10.00 and 0.125 gives 0.12.
     */
    internal fun createAmountToTapBetslipAmountAutofill(model: HotBetAnalyticsModel) =
        BigDecimal(requireNotNull(model.amount).toDouble())
            .setScale(2, RoundingMode.HALF_EVEN)
            .toString()

    /**
     * Matches on the enum constant name, and QUICK_BET and ORDINARY both report as ordinar.
     */
    internal fun createBetTypeForBetSuccess(model: BetAnalyticsModel) = when (model.betType.name) {
        "PARLAY" -> "express"
        "SYSTEM" -> "system"
        "ORDINARY" -> "ordinar"
        "QUICK_BET" -> "ordinar"
        "FREE_BET" -> "free_bet"
        else -> ""
    }

    internal fun createBetTypeForChangeBetslipType(type: String) = when (type) {
        "PARLAY" -> "express"
        "SYSTEM" -> "system"
        "ORDINARY" -> "ordinar"
        else -> ""
    }

    /**
     * Any status other than NON_CALCULATED reports as settled, not just settled bets.
     */
    internal fun createTabNameForSimpleGoEvent(model: MyBetsDetailsAnalyticsModel) =
        if (model.tabName == BetStatus.NON_CALCULATED) "open" else "settled"

    internal fun mapBetType(betType: BetType?): String = when (betType) {
        BetType.PARLAY -> "express"
        BetType.SYSTEM -> "system"
        BetType.ORDINARY -> "ordinar"
        else -> ""
    }

}
