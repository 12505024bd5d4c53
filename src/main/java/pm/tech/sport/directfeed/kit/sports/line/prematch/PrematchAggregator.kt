/*
 * Builds the prematch line for a sport as observables read from DFApi. It produces three sorted
 * lists: categories, the tournaments of a category, and the prematch events of a tournament.
 * Events take the most involved path. Each new event tree from DFApi first starts head-to-head
 * loading for its events. It is then re-mapped whenever favorites, selected outcomes or
 * head-to-head data change. Category and tournament data are looked up again on every mapping.
 */
package pm.tech.sport.directfeed.kit.sports.line.prematch

import java.util.Locale

import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.Stage
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.data.h2h.H2HForLine
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteState
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.LineEventMapper
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Category
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.CategoryMapper
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.TournamentMapper

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class PrematchAggregator internal constructor(
    private val dfApi: DFApi,
    private val lineEventMapper: LineEventMapper,
    private val categoryMapper: CategoryMapper,
    private val tournamentMapper: TournamentMapper,
    private val favoriteRepository: FavoriteRepository,
    private val outcomesCenter: OutcomesCenter,
    private val favoriteState: FavoriteState,
    private val h2HForLine: H2HForLine
) {

    /**
     * Returns null when DFApi has no category for the key; otherwise copies its fields into a
     * LineCategory, wrapping the raw sportId in a SportKey.
     */
    private fun getLineCategory(categoryKey: CategoryKey): LineCategory? {
        return dfApi.getOrNull(categoryKey)?.let { category ->
            LineCategory(
                categoryKey,
                category.value.name,
                SportKey(category.value.sportId),
                category.value.code,
                category.value.sortOrder
            )
        }
    }

    /**
     * The favorite flag is read from favoriteState at call time, so each re-mapping in
     * observeLineEvents picks up the current favorite status.
     */
    private fun getLineTournament(tournamentKey: TournamentKey): LineTournament? {
        return dfApi.getOrNull(tournamentKey)?.let { tournament ->
            LineTournament(
                tournament.key,
                tournament.value.name,
                tournament.value.sortOrder,
                favoriteState.isTournamentFavorite(tournament.key.id)
            )
        }
    }

    /**
     * A null tree is ignored.
     */
    private fun loadH2HForEvents(children: FromParentToChildren?) {
        if (children == null) {
            return
        }

        children.children.forEach {
            val entity = it.parent

            // Only children whose parent is an EventEntity get head-to-head loading; other kinds
            // of children are skipped.
            if (entity !is EventEntity) {
                return@forEach
            }

            h2HForLine.loadBy(entity.key)
        }
    }

    fun getCategoryName(categoryKey: CategoryKey): String {
        // Gives an empty string when the category is unknown or has no name.
        return dfApi.getOrNull(categoryKey)?.value?.name.orEmpty()
    }

    fun observeCategoriesBy(sportKey: SportKey): Observable<List<Category>> {
        // Categories and tournaments for the sport are passed to categoryMapper together. The
        // result is sorted by position, then by upper-cased name, so two categories at position 1
        // named "b" and "A" come out as "A", "b".
        return dfApi.observePrematchCategoriesBy(sportKey).combineLatest(
            dfApi.observePrematchTournamentsBy(sportKey),
            categoryMapper::map
        ).map { categories ->
            categories.sortedWith(
                compareBy(
                    { it.position },
                    { it.name.uppercase(Locale.getDefault()) }
                )
            )
        }
    }

    fun observeLineEvents(
        tournamentKey: TournamentKey,
        categoryKey: CategoryKey,
    ): Observable<List<LineEvent>> {
        // doOnNext comes before trigger, so head-to-head loading runs on DFApi emissions that pass
        // through it, not on re-emissions caused by the trigger sources.
        return dfApi.observePrematchLineEvents(tournamentKey)
            .doOnNext(::loadH2HForEvents)
            // Re-emit the events whenever favorites, selected outcomes or H2H data change
            .trigger(
                favoriteRepository.observeFavoriteChangeEvent(),
                outcomesCenter.observeSelectedOutcomeChanges(),
                h2HForLine.observeNewH2HTrigger()
            )
            .map { children ->
                children?.children
                    ?.mapNotNull { child ->
                        lineEventMapper.map(
                            child,
                            getLineCategory(categoryKey),
                            getLineTournament(tournamentKey)
                        )
                    }
                    ?.filter { it.stage == Stage.PREMATCH }
                    ?: emptyList()
            }
            .map { events ->
                events.sortedWith(
                    compareBy(
                        { it.type },
                        { it.eventData.startTime },
                        { it.name }
                    )
                )
            }
    }

    /**
     * Tournaments are sorted the same way as categories: by position, then by upper-cased name in
     * the default locale.
     */
    fun observeTournamentIdsFor(categoryKey: CategoryKey): Observable<List<Tournament>> {
        return dfApi.observePrematchTournamentIdsFor(categoryKey)
            .map(tournamentMapper::map)
            .map { tournaments ->
                tournaments.sortedWith(
                    compareBy(
                        { it.position },
                        { it.name.uppercase(Locale.getDefault()) }
                    )
                )
            }
    }
}
