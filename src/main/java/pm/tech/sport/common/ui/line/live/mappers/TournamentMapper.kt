/*
 * Builds tournament header models and display titles of the form "Category. Tournament". map
 * combines the title with the category logo, the tournament's favorite state and visibility from
 * FavoriteRepository, and a favorite item that carries the sport id and the title. Both the public
 * name builder and map go through one private formatter, which strips the sport name from the
 * start of the tournament name. Only map can append sort-order debug text.
 */
package pm.tech.sport.common.ui.line.live.mappers

import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel
import pm.tech.sport.common.ui.line.prematch.categories.CategoryLogoProvider
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem
import pm.tech.sport.directfeed.kit.sports.line.CategoryEvents
import pm.tech.sport.directfeed.kit.sports.line.SportEvents
import pm.tech.sport.directfeed.kit.sports.line.TournamentEvents
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Category
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament
import pm.tech.sport.tools.DebugMode

class TournamentMapper internal constructor(
    private val sportModelMapper: SportModelMapper,
    private val categoryLogoProvider: CategoryLogoProvider,
    private val favoriteRepository: FavoriteRepository,
) {
    /**
     * Takes the sport key from the category instead of from SportEvents, and never appends debug
     * info.
     */
    fun buildTournamentName(category: Category, tournament: Tournament): String =
        with(tournament) {
            buildTournamentName(
                tournamentName = name,
                sportKey = category.sportKey,
                originCategoryName = category.name
            )
        }

    fun map(
        tournamentEvents: TournamentEvents,
        categoryEvents: CategoryEvents,
        sportEvents: SportEvents,
        place: FavoriteEventSource
    ): TournamentOverviewUiModel {
        // The same title serves as the header text and as the favorite item's name, so the two
        // stay identical.
        val tournamentName = buildTournamentName(tournamentEvents, sportEvents, categoryEvents)

        return TournamentOverviewUiModel(
            key = tournamentEvents.key,
            title = tournamentName,
            logoUrl = categoryLogoProvider.getCategoryIconUrl(categoryEvents.categoryCode),
            isFavorite = favoriteRepository.isFavorite(
                SimpleFavoriteItem.Tournament(
                    id = tournamentEvents.key.id
                )
            ),
            isFavoriteVisible = favoriteRepository.isFavoriteTournamentAvailable(),
            favoriteModel = ExternalFavoriteItem.Tournament(
                id = tournamentEvents.key.id,
                place = place,
                sportId = sportEvents.key.id,
                name = tournamentName
            )
        )
    }

    private fun buildTournamentName(
        tournamentEvents: TournamentEvents,
        sportEvents: SportEvents,
        categoryEvents: CategoryEvents
    ): String {
        // In debug mode the title gets both sort orders appended, e.g. " tournamentSortOrder = 3,
        // categorySortOrder = 1"; the leading space separates this text from the name.
        val debugInfo = if (DebugMode.isDebug()) {
            buildString {
                append(" tournamentSortOrder = ")
                append(tournamentEvents.sortOrder)
                append(", ")
                append("categorySortOrder = ")
                append(categoryEvents.sortOrder)
            }
        } else ""
        return buildTournamentName(
            tournamentName = tournamentEvents.name,
            sportKey = sportEvents.key,
            originCategoryName = categoryEvents.name,
            debugInfo = debugInfo
        )
    }

    private fun buildTournamentName(
        tournamentName: String,
        sportKey: SportKey,
        originCategoryName: String,
        debugInfo: String? = null
    ): String {
        val formattedCategoryName = originCategoryName.trim().removeSuffix(".")

        var finalTournamentName = tournamentName.removeSuffix(".")

        val sportName = sportModelMapper.map(sportKey).title

        // Example: category " England. ", sport "Football" and tournament "Football. Premier
        // League." give the category "England" and, once the prefix and ". " are removed, the
        // tournament "Premier League", so the result is "England. Premier League". The prefix
        // match is case-sensitive.
        if (finalTournamentName.startsWith(sportName)) {
            finalTournamentName = finalTournamentName.provideChampionshipName(sportName)
        }

        // If the tournament name was only the sport name, e.g. "Football.", stripping leaves it
        // blank, so the original name without its trailing dot is restored, giving "England.
        // Football".
        if (finalTournamentName.isBlank()) {
            finalTournamentName = tournamentName.removeSuffix(".")
        }

        debugInfo?.let { finalTournamentName += it }

        val trimmedTournamentName = finalTournamentName.trim().toString()
        // Trimming happens after any debug text is added, so leading or trailing whitespace in the
        // name stays out of the title.
        return "$formattedCategoryName. $trimmedTournamentName"
    }

    /**
     * Removes the sport name and then one separator, preferring ". " over a bare "."; any other
     * text after the sport name, such as a space in "Football Cup", is kept and trimmed later.
     */
    private fun String.provideChampionshipName(sportName: String): String {
        var name = removePrefix(sportName)
        if (name.startsWith(". ")) {
            name = name.removePrefix(". ")
        } else if (name.startsWith('.')) {
            name = name.removePrefix(".")
        }
        return name
    }
}
