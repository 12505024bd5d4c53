/*
 * Maps a Direct Feed method name to the TYPE constant of the entity that method returns, so
 * callers must pass one of the listed names; JvmName fixes the Java class name that holds this
 * top-level function.
 */
@file:JvmName("DirectFeedMethodKt")

package pm.tech.sport.dfapi.core

import pm.tech.sport.codegen.CategoryEntity
import pm.tech.sport.codegen.CustomlineEntity
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.SingleOutcomeEntity
import pm.tech.sport.codegen.SportEntity
import pm.tech.sport.codegen.TournamentEntity

/**
 * Several names share one type, e.g. both GetEventsByIds and GetLiveEventsBySport give
 * EventEntity.TYPE, while GetLiveEventMarketsBySport gives MarketEntity.TYPE even though its name
 * mentions events.
 */
@Suppress("ComplexMethod", "ThrowsCount")
internal fun getEntityTypeFromMethod(method: String): String {
    // Matching is exact and case-sensitive; any other name, such as getEventsByIds, throws
    // IllegalArgumentException with no message.
    return when (method) {
        "GetCategoriesByIds" -> CategoryEntity.TYPE
        "GetCategoriesBySport" -> CategoryEntity.TYPE
        "GetCategoriesBySportAndStage" -> CategoryEntity.TYPE
        "GetCategoriesBySportAndTimeRange" -> CategoryEntity.TYPE
        "GetCustomLine" -> CustomlineEntity.TYPE
        "GetEventsByIds" -> EventEntity.TYPE
        "GetEventsBySportAndTimeRange" -> EventEntity.TYPE
        "GetEventsByTournamentId" -> EventEntity.TYPE
        "GetEventsByTournamentIdAndStage" -> EventEntity.TYPE
        "GetLiveEventMarketsBySport" -> MarketEntity.TYPE
        "GetLiveEventsBySport" -> EventEntity.TYPE
        "GetMainMarketsBySportAndTimeRange" -> MarketEntity.TYPE
        "GetMarketsByEventIds" -> MarketEntity.TYPE
        "GetMarketsByTournamentId" -> MarketEntity.TYPE
        "GetOutcomes" -> SingleOutcomeEntity.TYPE
        "GetRichEventsByIds" -> RichEventEntity.TYPE
        "GetSportsByStage" -> SportEntity.TYPE
        "GetTournamentsByCategoryId" -> TournamentEntity.TYPE
        "GetTournamentsByCategoryIdAndStage" -> TournamentEntity.TYPE
        "GetTournamentsByIds" -> TournamentEntity.TYPE
        "GetTournamentsBySport" -> TournamentEntity.TYPE
        "GetTournamentsBySportAndTimeRange" -> TournamentEntity.TYPE
        else -> throw IllegalArgumentException()
    }
}
