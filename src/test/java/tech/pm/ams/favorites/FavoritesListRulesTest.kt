/*
 * Runs FavoriteEventsMapper over an in-memory Room store and its three comparators, with a
 * SportContract that records each event's analytics data and names sport 1 Football and any other
 * Tennis. Tests pass the mapper line events made by event() and personal content cards made by
 * card(). They then compare the mapped list through describe, which turns each item into a short
 * label. mapEvent is where the analytics data reaches the contract, so positions keeps what the
 * mapper computed for each event id.
 */
package tech.pm.ams.favorites

import androidx.room.Room
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.Stage
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.codegen.Type
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.DataOverviewUiModel
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.sports.details.entities.EventData
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreCommentType
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreData
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.LineSport
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.data.persistence.database.FavoritesDatabase
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract
import tech.pm.ams.favorites.domain.usecase.mapper.FavoriteTournamentsMapper
import tech.pm.ams.favorites.presentation.entity.CategoryHeaderUiModel
import tech.pm.ams.favorites.presentation.entity.EmptyFavoritesUiModel
import tech.pm.ams.favorites.presentation.entity.EventWrapperUiModel
import tech.pm.ams.favorites.presentation.entity.TournamentHeaderUiModel
import tech.pm.ams.favorites.presentation.mapper.FavoriteEventsMapper
import tech.pm.ams.favorites.presentation.mapper.comparator.CategoriesComparator
import tech.pm.ams.favorites.presentation.mapper.comparator.EventsComparator
import tech.pm.ams.favorites.presentation.mapper.comparator.TournamentsComparator
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.ui.entity.PersonalContentUiModel

/**
 * The order of the favourites list: categories in the line's order (sport, then category), a
 * category's tournaments by their order and its events by start time, the analytics position
 * counted across the category's tournaments, personal content cards placed by section, and the
 * empty list's placeholder.
 */
@ExperimentalCoroutinesApi
@RunWith(RobolectricTestRunner::class)
class FavoritesListRulesTest {

    /**
     * allowMainThreadQueries lets the repository use the database from the test thread. Each test
     * gets its own in-memory database, closed in tearDown.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FavoritesDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = FavoritesRepository(database.favoriteDao())
    /**
     * Maps each event id to the selectionIndex and position last passed to mapEvent.
     */
    private val positions = mutableMapOf<String, Pair<Int?, Int?>>()

    private val sport = object : SportContract {
        override fun mapEvent(lineEvent: LineEvent, favoriteAnalyticData: FavoriteAnalyticData): DataOverviewUiModel {
            positions[lineEvent.key.id] = favoriteAnalyticData.selectionIndex to favoriteAnalyticData.position
            return DataOverviewUiModel(lineEvent.key, "")
        }
        // The category headers below read as this sport name, a dot and the category name, as in
        // "Football. England".
        override fun mapSport(sportId: String) = SportOverviewUiModel(sportId, if (sportId == "1") "Football" else "Tennis", "", 0, 0, 0)
        override fun getCategoryIconUrl(countryCode: String?) = ""
        // The mapper is not expected to call these members, so each one throws and any call fails
        // the test.
        override fun mapEventName(lineEvent: LineEvent) = error("not listed")
        override fun mapEventTime(lineEvent: LineEvent) = error("not listed")
        override fun mapOutcomes(lineEvent: LineEvent) = error("not listed")
        override fun createOutcomeClickCallback(betPlace: OutcomeNavigationPlace) = error("not listed")
        override suspend fun createSearchEventSubscription() = error("not listed")
        override fun observeEvents(richEventKeys: List<RichEventKey>) = error("not listed")
        override fun observeFavoritesEvents(categories: List<CategoryKey>, tournaments: List<TournamentKey>, events: List<EventKey>) =
            error("not listed")
    }

    private val config = object : FavoritesRemoteConfigContract {
        // Both favourite categories and favourite tournaments are switched on for the mapper.
        override val favoriteCategoriesEnabled = true
        override val favoriteTournamentsEnabled = true
    }

    private val mapper = FavoriteEventsMapper(
        repository, config, FavoriteTournamentsMapper(sport, repository, config), sport,
        CategoriesComparator(), TournamentsComparator(), EventsComparator(),
    )

    @After
    fun tearDown() = database.close()

    /**
     * Only the fields that ordering reads vary: sport order, category, tournament and start hour.
     * The sport id is taken from the category's sport key, so the two always agree.
     */
    private fun event(id: String, sportOrder: Long, category: LineCategory, tournament: LineTournament, hour: Int) = LineEvent(
        key = EventKey(id),
        stage = Stage.PREMATCH,
        sport = LineSport(SportEntity(category.sportKey.id, "#000000", "#000000", false, null, null), sportOrder),
        participants = Participants.Outrights(id, emptyList()),
        outcomes = emptyList(),
        scoreData = ScoreData(null, null, null, null, null, null),
        eventData = EventData(null, LocalDateTime.of(2030, 1, 1, hour, 0), null, null, ScoreCommentType.values().first(),
            pm.tech.sport.directfeed.kit.sports.details.entities.Stage("", false), false, false, null, null, null, null),
        isFavorite = true,
        name = id,
        type = Type.MATCH,
        category = category,
        tournament = tournament,
        regulation = null,
        outcomesCount = null,
    )

    /**
     * The section index decides where the mapper places the card. With an empty list, the card's
     * height becomes the placeholder's filled height.
     */
    private fun card(section: Int, height: Int = 100) = PersonalContentModel(section, 0, PersonalContentUiModel(height, null, emptyList()))

    /**
     * Any other item type throws, so an unexpected item in the mapped list fails the test.
     */
    private fun describe(item: Any): String = when (item) {
        is CategoryHeaderUiModel -> "category ${item.title}"
        is TournamentHeaderUiModel -> "tournament ${item.tournamentOverviewUiModel.title}"
        is EventWrapperUiModel -> "event ${item.eventOverviewUiModel.key.let { it as EventKey }.id}"
        is PersonalContentModel -> "cards ${item.sectionIndex}"
        is EmptyFavoritesUiModel -> "empty ${item.filledSpaceHeight}"
        else -> error("unexpected $item")
    }

    @Test
    fun listsCategoriesTournamentsAndEventsInTheLinesOrderWithTheCardsBySection() {
        // The last argument is the category's order within its sport: England 1 comes before Spain
        // 2.
        val england = LineCategory(CategoryKey("11"), "England", SportKey("1"), "ENG", 1)
        val spain = LineCategory(CategoryKey("12"), "Spain", SportKey("1"), "ESP", 2)
        val atp = LineCategory(CategoryKey("21"), "ATP", SportKey("2"), null, 1)
        val premier = LineTournament(TournamentKey("101"), "Premier League", 1, false)
        val cup = LineTournament(TournamentKey("102"), "Cup", 2, false)
        val laLiga = LineTournament(TournamentKey("121"), "La Liga", 1, false)
        val tour = LineTournament(TournamentKey("201"), "ATP Tour", 1, false)

        // The input order differs from the expected output, so the result comes from the sorting.
        val list = mapper.map(
            listOf(
                event("2001", 2, atp, tour, 9),
                event("1102", 1, england, cup, 8),
                event("1201", 1, spain, laLiga, 7),
                event("1002", 1, england, premier, 20),
                event("1001", 1, england, premier, 10),
            ),
            listOf(card(9), card(1)),
        )

        // Football (sport order 1) comes before Tennis (2). England (1) comes before Spain (2),
        // and Premier League (1) before Cup (2). 1001 at 10:00 comes before 1002 at 20:00. The
        // card with section 1 goes before category index 1, and section 9, beyond the three
        // categories, goes last.
        assertEquals(
            listOf(
                "category Football. England", "tournament Premier League", "event 1001", "event 1002", "tournament Cup", "event 1102",
                "cards 1", "category Football. Spain", "tournament La Liga", "event 1201",
                "category Tennis. ATP", "tournament ATP Tour", "event 2001",
                "cards 9",
            ),
            list.map(::describe),
        )
        // Positions run on across a category's tournaments; the section is the category's index.
        assertEquals(mapOf("1001" to (0 to 0), "1002" to (0 to 1), "1102" to (0 to 2), "1201" to (1 to 0), "2001" to (2 to 0)), positions)
    }

    @Test
    fun anEmptyListKeepsTheFirstCardsAboveThePlaceholder() {
        // Only card(3, 250) is kept, ahead of the placeholder, whose filled height is that card's
        // 250. With no cards, the height is 0.
        assertEquals(listOf("cards 3", "empty 250"), mapper.map(emptyList(), listOf(card(3, 250), card(5))).map(::describe))
        assertEquals(listOf("empty 0"), mapper.map(emptyList(), emptyList()).map(::describe))
    }

    @Test
    fun tournamentsThatTieOnOrderAndNameStayApart() {
        // a and b share order 1 and the name Cup and differ only by key; first has order 0.
        val a = LineTournament(TournamentKey("1"), "Cup", 1, false)
        val b = LineTournament(TournamentKey("2"), "Cup", 1, false)
        val first = LineTournament(TournamentKey("3"), "Zeta", 0, false)
        // toSortedMap merges keys the comparator calls equal into one entry, so a and b both
        // surviving shows that the comparator tells them apart. The null tournament sorts last.
        val sorted = listOf(a, null, b, first).associateWith { it?.key?.id }.toSortedMap(TournamentsComparator())
        // Order 0 comes first, then the tied pair as 1 before 2, then null.
        assertEquals(listOf("3", "1", "2", null), sorted.values.toList())
    }
}
