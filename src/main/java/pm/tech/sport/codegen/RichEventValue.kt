/*
 * Carries one event's details as a data class, so equals, hashCode, toString and copy all come
 * from its twenty read-only constructor properties.
 */
package pm.tech.sport.codegen

/**
 * Only scoreboard, note and regulation may be null, and no property has a default, so every
 * argument must be passed.
 */
data class RichEventValue(
    val sport: String,
    val categoryId: String,
    val tournamentId: String,
    val type: Type,
    val startTime: Long,
    val stage: Stage,
    val name: String,
    val tradingStatus: TradingStatus,
    val status: Status,
    val competitorType: CompetitorType,
    val competitors: List<Competitors>,
    val scoreboard: Scoreboard?,
    val note: String?,
    val categoryName: String,
    val tournamentName: String,
    val countryCode: String,
    val hasHighlights: Boolean,
    val hasBetradarMapping: Boolean,
    val outcomesCount: Long,
    val regulation: String?
)
