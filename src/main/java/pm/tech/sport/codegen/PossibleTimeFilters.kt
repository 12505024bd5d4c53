package pm.tech.sport.codegen

/**
 * Two whole-hour bounds, both stored as Long.
 */
data class PossibleTimeFilters(
    val fromInHours: Long,
    val toInHours: Long,
)
