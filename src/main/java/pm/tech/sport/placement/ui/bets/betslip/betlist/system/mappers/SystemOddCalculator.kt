/*
 * Computes the displayed overall odd of a system bet through MaxPossibleCoefficientCalculator. It
 * passes 2 as the size whenever systemSize is not smaller than the number of odds, and caps the
 * result at 2000.0.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers

import pm.tech.sport.placement.domain.MaxPossibleCoefficientCalculator

class SystemOddCalculator(
    private val maxPossibleCoefficientCalculator: MaxPossibleCoefficientCalculator,
) {
    fun getTotalOdd(odds: List<Double>, systemSize: Int) =
        maxPossibleCoefficientCalculator
            .calculate(
                if (systemSize < odds.size) systemSize else 2,
                odds,
            )
            .coerceAtMost(MAX_ODD)

    companion object {
        private const val MAX_ODD = 2000.0
    }
}
