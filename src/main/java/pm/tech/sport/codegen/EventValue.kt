/*
 * Holds the fields of one sporting event as a data class, which EventValueSchema builds from
 * parsed input and updates through copy.
 */
package pm.tech.sport.codegen

/**
 * Only scoreboard, note and regulation are nullable, and they are the only fields the schema lets
 * be absent.
 */
data class EventValue(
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
    val hasHighlights: Boolean,
    val hasBetradarMapping: Boolean,
    val outcomesCount: Long,
    val regulation: String?
)
