/*
 * Flattens favorite line events into one mixed list for the favorites screen: category headers,
 * tournament headers and event wrappers, with personal content items placed between them by
 * section index. Events are sorted by category and grouped per category and tournament, and each
 * group is ordered by its injected comparator. The repository and remote config supply each
 * category header's favorite state and whether its button is enabled. When nothing is produced, an
 * empty-favorites placeholder is emitted instead.
 */
package tech.pm.ams.favorites.presentation.mapper

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.common.sport.getCategoryLongName
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesCategoryAnalyticModel
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.domain.usecase.mapper.FavoriteTournamentsMapper
import tech.pm.ams.favorites.presentation.entity.CategoryHeaderUiModel
import tech.pm.ams.favorites.presentation.entity.EmptyFavoritesUiModel
import tech.pm.ams.favorites.presentation.entity.EventWrapperUiModel
import tech.pm.ams.favorites.presentation.entity.TournamentHeaderUiModel
import tech.pm.ams.favorites.presentation.mapper.comparator.CategoriesComparator
import tech.pm.ams.favorites.presentation.mapper.comparator.EventsComparator
import tech.pm.ams.favorites.presentation.mapper.comparator.TournamentsComparator
import tech.pm.ams.personalization.domain.entity.PersonalContentModel

@ExperimentalCoroutinesApi
class FavoriteEventsMapper @Inject constructor(
    private val repository: FavoritesRepository,
    private val remoteConfig: FavoritesRemoteConfigContract,
    private val tournamentsMapper: FavoriteTournamentsMapper,
    private val sportContract: SportContract,
    private val categoriesComparator: CategoriesComparator,
    private val tournamentsComparator: TournamentsComparator,
    private val eventsComparator: EventsComparator,
) {

    fun map(
        favoritesList: List<LineEvent>,
        personalList: List<PersonalContentModel>
    ): List<Any> {
        val result: MutableList<Any> = mutableListOf()
        // groupBy keeps categories in first-seen order, so the categories comparator decides the
        // section order and each category's index.
        val categoriesCount = favoritesList.sortedWith(categoriesComparator)
            .groupBy(LineEvent::category)
            .let { categories ->
                val filteredPersonalList = personalList.filter { it.sectionIndex < categories.size }
                categories.onEachIndexed { index, (category, categoryEvents) ->
                    filteredPersonalList.find { it.sectionIndex == index }?.let { result += it }
                    val sport = categoryEvents.firstOrNull()?.sport ?: return@onEachIndexed
                    val sportId = sport.data.id
                    // A null category yields no header and none of its events.
                    val categoryKey = category?.key ?: return@onEachIndexed
                    val sportUi = sportContract.mapSport(sportId)
                    val title = getCategoryLongName(sportUi.title, category.name)
                    result += CategoryHeaderUiModel(
                        categoryKey = categoryKey,
                        favoriteModel = ExtendedFavoriteModel.Category(
                            id = categoryKey.id,
                            analyticModel = FavoritesCategoryAnalyticModel(
                                place = pm.tech.sport.directfeed.kit.favorites.storage
                                    .FavoriteEventSource.FAVORITES.source,
                                sportId = sportId,
                                categoryId = categoryKey.id,
                                categoryName = title,
                            )
                        ),
                        title = title,
                        color = sportUi.colorInt,
                        isFavoriteButtonEnabled = remoteConfig.favoriteCategoriesEnabled,
                        isFavorite = repository.isFavorite(categoryKey.id),
                    )
                    // Event positions are counted across all tournaments of the category
                    var eventNumber = 0
                    // Tournaments are ordered by tournamentsComparator through a sorted map. A
                    // null tournament skips both its header and its events, because the return
                    // leaves the lambda before anything is added.
                    categoryEvents
                        .groupBy(LineEvent::tournament)
                        .toSortedMap(tournamentsComparator)
                        .onEach { (tournament, tournamentEvents) ->
                            result += TournamentHeaderUiModel(
                                categoryKey,
                                tournamentsMapper.map(
                                    lineCategory = category,
                                    lineTournament = tournament ?: return@onEach,
                                    lineSport = sport,
                                )
                            )
                            // Analytics get the category index as selectionIndex and a running
                            // position. For example, two tournaments with 2 and 3 events give
                            // positions 0 to 4 within that category.
                            tournamentEvents
                                .sortedWith(eventsComparator)
                                .onEach { event ->
                                    result += EventWrapperUiModel(
                                        categoryKey = categoryKey,
                                        eventOverviewUiModel = sportContract.mapEvent(
                                            lineEvent = event,
                                            favoriteAnalyticData = FavoriteAnalyticData(
                                                place = FavoriteEventSource.FAVORITES,
                                                selectionIndex = index,
                                                position = eventNumber++
                                            )
                                        )
                                    )
                                }
                        }
                }
                // The category count, including skipped null categories, becomes the cutoff for
                // appending leftover personal items.
                categories.size
            }
        if (result.isEmpty()) {
            // With no sections, the first personal item is shown regardless of its index, and its
            // height becomes the placeholder's filled space. For example, a height of 120 gives
            // EmptyFavoritesUiModel(120), and with no personal items the height is 0.
            val marginTop = personalList.firstOrNull()?.let {
                result.add(it)
                it.personalContentUiModel.height
            } ?: 0
            result += EmptyFavoritesUiModel(filledSpaceHeight = marginTop)
        } else {
            result.addAll(personalList.filter { it.sectionIndex >= categoriesCount })
        }
        return result
    }
}
