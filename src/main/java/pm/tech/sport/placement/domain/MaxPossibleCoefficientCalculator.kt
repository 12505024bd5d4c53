/*
 * Averages the product of odds over all ways to choose denominator bet items, skipping null odds.
 * The two fields are reset by calculate and filled by the recursive helper, so one instance runs
 * only one calculation at a time.
 */
package pm.tech.sport.placement.domain

class MaxPossibleCoefficientCalculator {

    private var odds: Double = 0.0
    private var count: Int = 0

    /**
     * Example: denominator 2 over [2.0, null, 4.0] finds only 2.0 x 4.0 and returns 8.0. A
     * denominator larger than the list finds no combination and returns 0.0.
     */
    fun calculate(denominator: Int, betItemOdds: List<Double?>): Double {
        odds = 0.0
        count = 0

        combinationUtil(
            betItemOdds,
            DoubleArray(denominator),
            0,
            betItemOdds.size - 1,
            0,
            denominator
        )

        if (count == 0) return 0.0

        return odds / count
    }

    // Sums the products of odds over every combination of denominatorCount items and counts the combinations
    private fun combinationUtil(
        betItemOdds: List<Double?>, data: DoubleArray, start: Int,
        end: Int, index: Int, denominatorCount: Int
    ) {
        if (index == denominatorCount) {
            var mul = 1.0
            for (i in 0 until denominatorCount) {
                mul *= data[i]
            }

            this.odds += mul
            this.count += 1

            return
        }

        var i = start
        while (i <= end && end - i + 1 >= denominatorCount - index) {
            if (betItemOdds[i] == null) {
                i++
                continue
            }
            data[index] = betItemOdds[i]!!
            combinationUtil(betItemOdds, data, i + 1, end, index + 1, denominatorCount)
            i++
        }
    }
}
