/*
 * Counts how many systemSize-element combinations the coefficient list has by enumerating them
 * recursively and tallying each complete one in a field.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system

class GetCombinationCount(
    private val systemSize: Int,
    private val coefficients: List<Double>
) {
    /**
     * Never reset, so calling getCombinationsCount twice on one instance doubles the result.
     */
    private var count = 0

    // Walks every r-sized combination of arr, storing the picked coefficients in data and counting each full one
    private fun combinationUtil(arr: List<Double>, data: DoubleArray, startIndex: Int, endIndex: Int, index: Int, r: Int) {
        var i = startIndex

        if (index == r) {
            count++
            return
        }

        // Stops when too few elements remain to finish the combination; with 3 coefficients and r
        // of 2 it reaches index == r three times.
        while (i <= endIndex && endIndex - i + 1 >= r - index) {
            data[index] = arr[i]
            i++

            combinationUtil(
                arr = arr,
                data = data,
                startIndex = i,
                endIndex = endIndex,
                index = index + 1,
                r = r
            )
        }
    }

    fun getCombinationsCount(): Int {
        val data = DoubleArray(systemSize)

        combinationUtil(
            arr = coefficients,
            data = data,
            startIndex = 0,
            endIndex = coefficients.size - 1,
            index = 0,
            r = systemSize
        )

        return count
    }
}
