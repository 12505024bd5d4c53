/*
 * Holds the parsed fields of one event, such as sport, tournament, timing, status and competitors.
 * Only scoreboard, note and regulation are nullable, and every other field must be present.
 */
package pm.tech.sport.codegen

data class EventsValue(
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
    val competitors: List<ValueCompetitors>,
    val scoreboard: ValueScoreboard?,
    val note: String?,
    val hasHighlights: Boolean,
    val hasBetradarMapping: Boolean,
    val outcomesCount: Long,
    val regulation: String?,
)
