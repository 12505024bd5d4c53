/*
 * Describes each Direct Feed request as a nested subclass of DirectFeedMethod. Each one hands the
 * superclass three things: a METHOD name string, an ordered list of positional arguments, and the
 * entity type that getEntityTypeFromMethod derives from that same string. Each subclass also
 * overrides getParentKey, which returns the keys a returned entity hangs under. That result comes
 * from one of three sources: a key fixed when the request was built, an id read from the entity
 * itself, or an empty set. The order of the argument list is the order the request carries, so
 * reordering elements changes the request even when the constructor signature stays the same.
 */
package pm.tech.sport.dfapi.core

import pm.tech.sport.codegen.CategoryEntity
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.SingleOutcomeKey
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentEntity
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey

@Suppress("LongParameterList")
object DirectFeedMethods {
    /**
     * Sports sit at the top of the hierarchy used here: categories point up to SportKey, but
     * nothing in this file sits above a sport, so getParentKey returns an empty set.
     */
    class GetSportsByStage(override val invocationId: String) : DirectFeedMethod(
        METHOD,
        listOf(ALL_SPORTS),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = emptySet()

        companion object {
            const val METHOD = "GetSportsByStage"
            // This is the single positional argument this request sends.
            const val ALL_SPORTS = 3
        }
    }

    /**
     * Every entity this request returns is attached to the requested sport, whatever the entity's
     * type, because getParentKey ignores its argument.
     */
    class GetCategoriesBySport(
        private val sportKey: SportKey,
        override val invocationId: String,
    ) : DirectFeedMethod(METHOD, listOf(sportKey.id), getEntityTypeFromMethod(METHOD)) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = setOf(sportKey)

        companion object {
            const val METHOD = "GetCategoriesBySport"
        }
    }

    /**
     * Sends the sport id first and lineType.keyValue second; the parent is still only the sport,
     * so the stage does not affect getParentKey.
     */
    class GetCategoriesBySportAndStage(
        private val sportKey: SportKey,
        lineType: LineType,
        override val invocationId: String,
    ) : DirectFeedMethod(
        METHOD,
        listOf(sportKey.id, lineType.keyValue),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = setOf(sportKey)

        companion object {
            const val METHOD = "GetCategoriesBySportAndStage"
        }
    }

    /**
     * The mapped id list is wrapped in listOf, so all ids travel as one argument; an empty key
     * list still produces one argument, an empty list. No parent is returned because the ids may
     * belong to different sports.
     */
    class GetCategoriesByIds(
        categoriesKey: List<CategoryKey>,
        override val invocationId: String
    ) : DirectFeedMethod(METHOD, listOf(categoriesKey.map { it.id }), getEntityTypeFromMethod(METHOD)) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = emptySet()

        companion object {
            const val METHOD = "GetCategoriesByIds"
        }
    }

    /**
     * The request is scoped to a sport, but tournaments hang under categories, so the parent is
     * read from the entity. For example, a TournamentEntity whose value has categoryId 7 gives
     * {CategoryKey(7)}; any other entity type gives an empty set.
     */
    class GetTournamentsBySport(
        sportKey: SportKey,
        lineType: LineType,
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(sportKey.id, lineType.keyValue),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            if (directFeedEntity is TournamentEntity) {
                setOf(CategoryKey(directFeedEntity.value.categoryId))
            } else {
                emptySet()
            }

        companion object {
            const val METHOD = "GetTournamentsBySport"
        }
    }

    /**
     * The parent is the requested category for every returned entity, with no type check.
     */
    class GetTournamentsByCategoryId(
        private val categoryKey: CategoryKey,
        override val invocationId: String
    ) : DirectFeedMethod(METHOD, listOf(categoryKey.id), getEntityTypeFromMethod(METHOD)) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = setOf(categoryKey)

        companion object {
            const val METHOD = "GetTournamentsByCategoryId"
        }
    }

    /**
     * Arguments are the category id then stage.keyValue; the parent comes only from categoryKey.
     */
    class GetTournamentsByCategoryIdAndStage(
        private val categoryKey: CategoryKey,
        stage: LineType,
        override val invocationId: String,
    ) : DirectFeedMethod(METHOD, listOf(categoryKey.id, stage.keyValue), getEntityTypeFromMethod(METHOD)) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = setOf(categoryKey)

        companion object {
            const val METHOD = "GetTournamentsByCategoryIdAndStage"
        }
    }

    /**
     * All tournament ids form a single nested-list argument, and getParentKey returns an empty set
     * for every entity.
     */
    class GetTournamentsByIds(
        tournamentKeys: List<TournamentKey>,
        override val invocationId: String
    ) : DirectFeedMethod(METHOD, listOf(tournamentKeys.map { it.id }), getEntityTypeFromMethod(METHOD)) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = emptySet()

        companion object {
            const val METHOD = "GetTournamentsByIds"
        }
    }

    /**
     * Each returned entity is attached to the requested tournament without inspecting it.
     */
    class GetEventsByTournamentId(
        private val tournamentKey: TournamentKey,
        override val invocationId: String
    ) : DirectFeedMethod(METHOD, listOf(tournamentKey.id), getEntityTypeFromMethod(METHOD)) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = setOf(tournamentKey)

        companion object {
            const val METHOD = "GetEventsByTournamentId"
        }
    }

    /**
     * Same parent rule as GetEventsByTournamentId; lineType only adds a second argument after the
     * tournament id.
     */
    class GetEventsByTournamentIdAndStage(
        private val tournamentKey: TournamentKey,
        lineType: LineType,
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(tournamentKey.id, lineType.keyValue),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = setOf(tournamentKey)

        companion object {
            const val METHOD = "GetEventsByTournamentIdAndStage"
        }
    }

    /**
     * The whole timeRange list is one argument, giving [sportId, timeRange]. Events are attached
     * to the tournament named in their own tournamentId, and any other entity gets no parent.
     */
    class GetEventsBySportAndTimeRange(
        sportKey: SportKey,
        timeRange: List<Int>,
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(sportKey.id, timeRange),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            if (directFeedEntity is EventEntity) {
                setOf(TournamentKey(directFeedEntity.value.tournamentId))
            } else {
                emptySet()
            }

        companion object {
            const val METHOD = "GetEventsBySportAndTimeRange"
        }
    }

    /**
     * The argument order is sportId, timeRange, marketCounts, cutMarkets, which is not the
     * constructor order (cutMarkets comes before marketCounts there). With the defaults the list
     * ends with 1 and then false.
     */
    class GetMainMarketsBySportAndTimeRange(
        sportKey: SportKey,
        timeRange: List<Int>,
        override val invocationId: String,
        cutMarkets: Boolean = false,
        marketCounts: Int = 1,
    ) : DirectFeedMethod(
        METHOD,
        listOf(sportKey.id, timeRange, marketCounts, cutMarkets),
        getEntityTypeFromMethod(METHOD)
    ) {
        /**
         * A market is attached under both key kinds for its event, so it links to the plain event
         * and to the rich event with the same eventId.
         */
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            if (directFeedEntity is MarketEntity) {
                setOf(EventKey(directFeedEntity.key.eventId), RichEventKey(directFeedEntity.key.eventId))
            } else {
                emptySet()
            }

        companion object {
            const val METHOD = "GetMainMarketsBySportAndTimeRange"
        }
    }

    /**
     * Same argument shape as GetEventsBySportAndTimeRange; a TournamentEntity gets its own
     * categoryId as parent, and any other entity gets none.
     */
    class GetTournamentsBySportAndTimeRange(
        sportKey: SportKey,
        timeRange: List<Int>,
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(sportKey.id, timeRange),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            if (directFeedEntity is TournamentEntity) {
                setOf(CategoryKey(directFeedEntity.value.categoryId))
            } else {
                emptySet()
            }

        companion object {
            const val METHOD = "GetTournamentsBySportAndTimeRange"
        }
    }

    /**
     * A CategoryEntity gets its own sportId as parent, not the sportKey the request was built
     * with.
     */
    class GetCategoriesBySportAndTimeRange(
        sportKey: SportKey,
        timeRange: List<Int>,
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(sportKey.id, timeRange),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            if (directFeedEntity is CategoryEntity) {
                setOf(SportKey(directFeedEntity.value.sportId))
            } else {
                emptySet()
            }

        companion object {
            const val METHOD = "GetCategoriesBySportAndTimeRange"
        }
    }

    /**
     * Each outcome key becomes its own eight-element positional list, and all of them are wrapped
     * as one argument. getParentKey always returns an empty set.
     */
    class GetOutcomesByIds(internal val outcomeKeys: List<SingleOutcomeKey>, override val invocationId: String) :
        DirectFeedMethod(
            METHOD,
            listOf(
                outcomeKeys.map {
                    listOf(
                        it.eventId,
                        it.resultKind,
                        it.marketType,
                        it.period,
                        it.subPeriod?.takeIf { subPeriod -> subPeriod.toLong() >= 0L },
                        it.values,
                        it.outcomeType,
                        it.outcomeValues,
                    )
                }
            ),
            getEntityTypeFromMethod(METHOD)
        ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = emptySet()

        companion object {
            // This string differs from the class name, and it is what both the request and
            // getEntityTypeFromMethod receive.
            const val METHOD = "GetOutcomes"
        }
    }

    /**
     * Rich events are attached to the tournament in their own tournamentId; other entity types get
     * no parent.
     */
    class GetRichEventsByIds(val eventKeys: List<RichEventKey>, override val invocationId: String) : DirectFeedMethod(
        METHOD,
        listOf(eventKeys.map { it.id }),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            if (directFeedEntity is RichEventEntity) {
                setOf(TournamentKey(directFeedEntity.value.tournamentId))
            } else {
                emptySet()
            }

        companion object {
            const val METHOD = "GetRichEventsByIds"
        }
    }

    /**
     * METHOD here is the same string as in GetMarketsByEventIds, so both classes send the same
     * method name and get the same entity type; they differ only in the key type they accept. The
     * query, empty by default, is the second argument after the id list.
     */
    class GetMarketsByRichEventIds(
        private val eventKeys: List<RichEventKey>,
        query: String = "",
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(eventKeys.map { it.id }, query),
        getEntityTypeFromMethod(METHOD)
    ) {
        // Non-market entities are returned early with no parent, because only MarketEntity has the
        // key.eventId read below.
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> {
            if (directFeedEntity !is MarketEntity) {
                return emptySet()
            }
            val eventId = directFeedEntity.key.eventId
            // Both the rich and the plain event key are returned so the market links under either
            // representation of its event.
            return setOf(
                RichEventKey(eventId),
                EventKey(eventId)
            )
        }

        companion object {
            const val METHOD = "GetMarketsByEventIds"
        }
    }

    /**
     * The event ids form one nested-list argument; a returned EventEntity is attached to its own
     * tournamentId.
     */
    class GetEventsByIds(eventKeys: List<EventKey>, override val invocationId: String) : DirectFeedMethod(
        METHOD,
        listOf(eventKeys.map { it.id }),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            if (directFeedEntity is EventEntity) {
                setOf(TournamentKey(directFeedEntity.value.tournamentId))
            } else {
                emptySet()
            }

        companion object {
            const val METHOD = "GetEventsByIds"
        }
    }

    /**
     * Only the sport id is sent; events get their tournament as parent, and any other type gets
     * none.
     */
    class GetLiveEventsBySport(sportKey: SportKey, override val invocationId: String) : DirectFeedMethod(
        METHOD,
        listOf(sportKey.id),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            when (directFeedEntity) {
                is EventEntity -> setOf(TournamentKey(directFeedEntity.value.tournamentId))
                else -> emptySet()
            }

        companion object {
            const val METHOD = "GetLiveEventsBySport"
        }
    }

    /**
     * Same argument layout and parent rule as GetMarketsByRichEventIds, but it takes plain
     * EventKey values.
     */
    class GetMarketsByEventIds(
        private val eventKeys: List<EventKey>,
        query: String = "",
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(eventKeys.map { it.id }, query),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> {
            if (directFeedEntity !is MarketEntity) {
                return emptySet()
            }

            val eventId = directFeedEntity.key.eventId
            return setOf(
                RichEventKey(eventId),
                EventKey(eventId)
            )
        }

        companion object {
            const val METHOD = "GetMarketsByEventIds"
        }
    }

    /**
     * The tournament id and the query are sent; parents come from each market's eventId rather
     * than from tournamentKey.
     */
    class GetMarketsByTournamentId(
        tournamentKey: TournamentKey,
        query: String = "",
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(tournamentKey.id, query),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            if (directFeedEntity is MarketEntity) {
                setOf(EventKey(directFeedEntity.key.eventId), RichEventKey(directFeedEntity.key.eventId))
            } else {
                emptySet()
            }

        companion object {
            const val METHOD = "GetMarketsByTournamentId"
        }
    }

    /**
     * Markets are attached to both event key kinds built from their eventId; every other entity
     * gets an empty set.
     */
    class GetLiveEventMarketsBySport(sportKey: SportKey, query: String = "", override val invocationId: String) :
        DirectFeedMethod(
            METHOD,
            listOf(sportKey.id, query),
            getEntityTypeFromMethod(METHOD)
        ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> =
            when (directFeedEntity) {
                is MarketEntity -> {
                    setOf(
                        EventKey(directFeedEntity.key.eventId),
                        RichEventKey(directFeedEntity.key.eventId)
                    )
                }

                else -> emptySet()
            }

        companion object {
            const val METHOD = "GetLiveEventMarketsBySport"
        }
    }

    /**
     * The argument order is event ids, tournament ids, then category ids, the reverse of the
     * constructor's parameter order. Each group is one nested list, and no entity gets a parent.
     */
    class GetCustomLine(
        categoryKeys: List<CategoryKey>,
        tournamentKeys: List<TournamentKey>,
        eventKeys: List<EventKey>,
        override val invocationId: String
    ) : DirectFeedMethod(
        METHOD,
        listOf(eventKeys.map { it.id }, tournamentKeys.map { it.id }, categoryKeys.map { it.id }),
        getEntityTypeFromMethod(METHOD)
    ) {
        override fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey> = emptySet()
        companion object {
            const val METHOD = "GetCustomLine"
        }
    }
}
