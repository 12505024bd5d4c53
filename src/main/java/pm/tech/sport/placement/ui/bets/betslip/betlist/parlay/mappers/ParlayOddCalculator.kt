/*
 * Combines parlay leg odds into one total odd by multiplying them, capped at 2000.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers

class ParlayOddCalculator {

    companion object {
        private const val MAX_ODD = 2000.0
    }

    fun getTotalOdd(odds: List<Double>) = odds.fold(1.0) { acc, i -> acc * i }
            .coerceAtMost(MAX_ODD)
}
