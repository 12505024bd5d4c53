/*
 * Two converters down to EventEntity, so code that reads plain events can also take rich events
 * and custom-line entries. The rich-event converter copies each shared field as it is and carries
 * the parent keys over. The custom-line converter rebuilds competitors and scoreboard as codegen
 * types and does not set dfParentKeysSet.
 */
package pm.tech.sport.dfapi.api

import pm.tech.sport.codegen.Competitors
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.EventValue
import pm.tech.sport.codegen.Events
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.Scoreboard

/**
 * The plain event a rich event extends: same id and fields, without the category and tournament
 * names and the country code.
 */
fun RichEventEntity.toNormalEvent(): EventEntity = EventEntity(
    key = EventKey(key.id),
    value = EventValue(
        sport = value.sport,
        categoryId = value.categoryId,
        tournamentId = value.tournamentId,
        type = value.type,
        startTime = value.startTime,
        stage = value.stage,
        name = value.name,
        tradingStatus = value.tradingStatus,
        status = value.status,
        competitorType = value.competitorType,
        competitors = value.competitors,
        scoreboard = value.scoreboard,
        note = value.note,
        hasHighlights = value.hasHighlights,
        hasBetradarMapping = value.hasBetradarMapping,
        outcomesCount = value.outcomesCount,
        regulation = value.regulation,
    )
).also { it.dfParentKeysSet = dfParentKeysSet }

/**
 * The plain event of a custom-line entry, or null when the entry came without a value.
 */
fun Events.toNormalEvent(): EventEntity? {
    // The local copy of value lets the rest of the function read it as non-null.
    val value = value ?: return null
    // Here key is the id itself, where the rich-event converter reads key.id; competitors keep
    // only their id and name.
    return EventEntity(
        key = EventKey(key),
        value = EventValue(
            sport = value.sport,
            categoryId = value.categoryId,
            tournamentId = value.tournamentId,
            type = value.type,
            startTime = value.startTime,
            stage = value.stage,
            name = value.name,
            tradingStatus = value.tradingStatus,
            status = value.status,
            competitorType = value.competitorType,
            competitors = value.competitors.map { Competitors(it.id, it.name) },
            scoreboard = value.scoreboard?.let {
                // The arguments are positional, so their order must follow Scoreboard's
                // parameters; a missing scoreboard stays null.
                Scoreboard(it.stage, it.subStage, it.timer, it.scores, it.note, it.server, it.serverNumber)
            },
            note = value.note,
            hasHighlights = value.hasHighlights,
            hasBetradarMapping = value.hasBetradarMapping,
            outcomesCount = value.outcomesCount,
            regulation = value.regulation,
        )
    )
}
