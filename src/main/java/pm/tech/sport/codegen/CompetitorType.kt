package pm.tech.sport.codegen

/**
 * CompetitorTypeSchema matches on these codes (EVENT_SCHEMA's competitorType enum).
 */
enum class CompetitorType(val value: Long) {
    SINGLE(0L),
    PAIR(1L),
    TEAM(2L)
}
