/*
 * Describes a max-bet query: one outcome, a parlay, or a system with its size.
 */
package pm.tech.sport.placement.data.rest

sealed class MaxBetRequest {
    data class Single(val outcomeId: Long) : MaxBetRequest()
    data class Parlay(val outcomeIds: List<Long>) : MaxBetRequest()
    data class System(
        val outcomeIds: List<Long>,
        val systemSize: Int,
    ) : MaxBetRequest()
}
