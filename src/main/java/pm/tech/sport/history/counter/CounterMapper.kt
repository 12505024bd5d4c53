/*
 * Turns a raw bet count into counter text, capped above 99.
 */
package pm.tech.sport.history.counter

class CounterMapper {

    internal fun mapFromBetsInfoResponse(count: Int): BetsInfo {
        return BetsInfo(
            uncalculatedCounter = when {
                count in 1..MAX_COUNT_FOR_SHOW -> "$count"
                count > MAX_COUNT_FOR_SHOW -> "99+"
                else -> null
            }
        )
    }

    companion object {
        private const val MAX_COUNT_FOR_SHOW = 99
    }
}
