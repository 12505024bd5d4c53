/*
 * Drives the search screen and its data path under Robolectric. Each screen test posts search
 * settings into the remote config, inits the core with the host's application and account
 * contracts and a sport contract that answers only the search subscription and the category icon,
 * waits until the settings yield categories, then opens the main fragment and reads rows and the
 * empty view through small measure-and-layout helpers. The last two tests build the use case and
 * the sport event repository by hand, to follow a query and a stream error through them. Screen
 * events land in a shared list, and every test tears down both component levels, the sport
 * environment and the host.
 */
package tech.pm.ams.parisearch

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.ams.search.common.view.EditTextWithClearBtn
import pm.tech.ams.search.common.view.HistoryView
import pm.tech.sport.SportTestEnv
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.AmsTestHost
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.parisearch.data.rest.PariSearchRestApi
import tech.pm.ams.parisearch.data.rest.PariSearchRestRepository
import tech.pm.ams.parisearch.data.rest.dto.GeneralItem
import tech.pm.ams.parisearch.data.rest.dto.GeneralResponseItemType
import tech.pm.ams.parisearch.data.rest.dto.PariSearchFlatResponse
import tech.pm.ams.parisearch.data.rest.dto.ResponseItem
import tech.pm.ams.parisearch.data.rest.mapper.PariSearchResponseMapper
import tech.pm.ams.parisearch.data.sport.PariSearchSportEventRepository
import tech.pm.ams.parisearch.di.PariSearchCoreBuilder
import tech.pm.ams.parisearch.domain.PariSearchUseCase
import tech.pm.ams.parisearch.domain.entity.GameDomainModel
import tech.pm.ams.parisearch.domain.contract.PariSearchCoreDependency
import tech.pm.ams.parisearch.domain.mapper.PariSearchDomainMapper
import tech.pm.ams.parisearch.presentation.di.PariSearchComponent
import tech.pm.ams.parisearch.presentation.di.PariSearchEvent
import tech.pm.ams.parisearch.presentation.main.PariSearchMainFragment
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.PublishSubject

/**
 * PariSearch as the app opens it (PariSearchCoreBuilder.init at start, then
 * PariSearchComponent.init and PariSearchMainFragment from the search container), its results
 * from the server stand-in, and its history.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@RunWith(RobolectricTestRunner::class)
class PariSearchTest {

    private val host = AmsTestHost()
    private val sportEnv = SportTestEnv().start()
    /**
     * Filled by the callback open hands to PariSearchComponent.init; the first test waits here for
     * the custom URI a tapped game sends.
     */
    private val events = mutableListOf<PariSearchEvent>()

    /** The app's sport side: search results follow the sport module's event subscriptions. */
    private val sport = object : SportContract {
        // Search results ride on the sport module's own event subscriptions, so the lines come
        // from the sport environment started above.
        override suspend fun createSearchEventSubscription() = SportComponent.api.eventSubscriptions()
        // Each member below that calls error fails the test with "not searched" if the search ever
        // reaches it.
        override fun observeEvents(richEventKeys: List<RichEventKey>) = error("not searched")
        override fun observeFavoritesEvents(categories: List<CategoryKey>, tournaments: List<TournamentKey>, events: List<EventKey>) =
            error("not searched")
        override fun mapEvent(lineEvent: LineEvent, favoriteAnalyticData: FavoriteAnalyticData) = error("not searched")
        override fun mapEventName(lineEvent: LineEvent) = error("not searched")
        override fun mapEventTime(lineEvent: LineEvent) = error("not searched")
        override fun mapOutcomes(lineEvent: LineEvent) = error("not searched")
        override fun mapSport(sportId: String) = error("not searched")
        override fun getCategoryIconUrl(countryCode: String?) = ""
        override fun createOutcomeClickCallback(betPlace: OutcomeNavigationPlace) = error("not searched")
    }

    /**
     * Order matters: settings go into the remote config before the core is built, the core exists
     * before anything calls PariSearchCoreBuilder.get(), and the fragment opens only once
     * categories are parsed.
     */
    private fun open(): View {
        // SETTINGS sets a two-character minimum and no request delay, with a single "Games"
        // category of request type 2, which gives the screen one tab.
        host.remoteConfig.onNext(mapOf("searchSettings" to SETTINGS))
        PariSearchCoreBuilder.init(object : PariSearchCoreDependency {
            override fun applicationContract(): ApplicationContract = host.application
            override fun accountContract(): AccountContract = host.account
            override fun sportContract(): SportContract = sport
        })
        // The app inits the module at start, long before search opens; the screen reads the
        // categories once, so it opens after the settings are parsed (they parse on another thread).
        host.waitUntil("the search settings") { PariSearchCoreBuilder.get().remoteConfigRepository().categories.isNotEmpty() }
        // Records every event the screen sends, for the tests to check afterwards.
        PariSearchComponent.init { events += it }
        return host.open(PariSearchMainFragment.newInstance()).requireView()
    }

    @After
    fun tearDown() {
        // Torn down in the reverse of the order open inits them, so the next test builds a fresh
        // core and screen.
        PariSearchComponent.destroy()
        PariSearchCoreBuilder.destroy()
        sportEnv.stop()
        host.shutdown()
    }

    /**
     * Measures 1080 px wide, exactly, with an unspecified height, then lays the list out 4000 px
     * tall so its rows get child views; only rows holding a tvGameTitle count, any other row is
     * skipped.
     */
    private fun shownTexts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvGameTitle)?.text?.toString() }
    }

    @Test
    fun findsGamesOnTheServerAndKeepsTheQueryInTheHistory() {
        val view = open()
        // The result list lives inside the category tab, which only appears once the screen has
        // its categories.
        host.waitUntil("the category tab") { view.findViewById<RecyclerView>(R.id.rvResult) != null }
        val results = view.findViewById<RecyclerView>(R.id.rvResult)

        // Four letters clear the two-character minimum and the delay is zero, so the request goes
        // out at once.
        view.findViewById<EditTextWithClearBtn>(R.id.etSearch).setText("live")
        host.waitUntil("the results") { shownTexts(results).isNotEmpty() }
        assertEquals(listOf("Live Roulette"), shownTexts(results))

        (0 until results.childCount).map(results::getChildAt).single { it.findViewById<View>(R.id.tvGameTitle) != null }.performClick()
        // The click reaches the list through the component callback, not at once, hence the wait.
        host.waitUntil("the game link") { events.any { it is PariSearchEvent.OnCustomUri } }
        val link = events.filterIsInstance<PariSearchEvent.OnCustomUri>().single().uri.toString()
        // The link is passed as the failure message, so a mismatch shows the whole URI.
        assertTrue(link, link.contains("live-casino"))

        // An empty field leaves the results and brings the history view back.
        view.findViewById<EditTextWithClearBtn>(R.id.etSearch).setText("")
        val history = view.findViewById<HistoryView>(R.id.historyView)
        host.waitUntil("the history") { history.visibility == View.VISIBLE }
        val historyList = history.findViewById<RecyclerView>(R.id.rvQueryHistory)
        // The history list is laid out by hand so it has child rows to read.
        historyList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        historyList.layout(0, 0, 1080, 2000)
        // The first row holds "live", the only query typed in this test.
        assertEquals("live", historyList.getChildAt(0).findViewById<TextView>(R.id.tvLastQueryText).text.toString())
    }

    @Test
    fun tooShortAQueryAsksForMoreAndAnUnknownOneSaysNothingWasFound() {
        val view = open()
        // The empty view sits inside the category tab, so it too is waited for.
        host.waitUntil("the category tab") { view.findViewById<View>(R.id.emptyView) != null }
        val empty = view.findViewById<View>(R.id.emptyView)
        val field = view.findViewById<EditTextWithClearBtn>(R.id.etSearch)

        // One letter is under the minimum of two, so the screen asks for more instead of
        // searching.
        field.setText("l")
        // The view can turn visible before its texts are set, so both are waited for.
        host.waitUntil("the prompt") { empty.visibility == View.VISIBLE && texts(empty).isNotEmpty() }
        // Only the title shows for a too-short query: one visible, non-empty text child.
        assertEquals(listOf(host.app.getString(R.string.search_empty_title)), texts(empty))

        // Three letters pass the minimum; the test expects no result for them.
        field.setText("zzz")
        host.waitUntil("the empty answer") { texts(empty).firstOrNull()?.contains("zzz") == true }
        // For an unknown query the title carries the query itself and the subtitle follows it.
        assertEquals(listOf("Nothing found for zzz", host.app.getString(R.string.search_empty_with_query_subtitle)), texts(empty))
        assertEquals(View.VISIBLE, empty.visibility)
    }

    /**
     * A tab made after the query was typed sends the stored query at once, on another coroutine
     * than the one that collects its results: the query reaches the server all the same, and results
     * that come back before the collection starts are shown once it does.
     */
    @Test
    fun aQuerySentBeforeTheTabsResultsAreCollectedReachesTheServerAndItsResultsShow() {
        // Called only for its side effects: the remote config and core that the repository below
        // reads; the opened view goes unused.
        open()
        // Completes with the query the API is first asked; a later complete on a finished deferred
        // does nothing.
        val asked = CompletableDeferred<String?>()
        // Answers any call with one casino game and then records the query it got.
        val api = object : PariSearchRestApi {
            override suspend fun getPariSearchResult(categoryType: Int?, groupBy: Int?, query: String?, skip: Int?, take: Int?) =
                PariSearchFlatResponse(listOf(GeneralItem(ResponseItem("/roulette.png", "Live Roulette", "live-casino", "7", "live-casino",
                    "/casino/live-casino/7"), GeneralResponseItemType.CASINO)), "request", "hash").also { asked.complete(query) }
        }
        // Takes the core's remote config repository so requests use the settings parsed in open.
        val rest = PariSearchRestRepository(api, PariSearchResponseMapper(), PariSearchCoreBuilder.get().remoteConfigRepository())
        val useCase = PariSearchUseCase(rest, PariSearchSportEventRepository(sport), PariSearchDomainMapper())

        // The tab's results flow is made here, before any query, and nothing collects it until
        // further down.
        val results = useCase(CategoryTabRequestDataModel("Games", 2, false, true, 100, 20, null))
        runBlocking {
            // updateQuery sends the stored query at once; awaiting asked proves it reached the API
            // though no one collects the results yet.
            useCase.updateQuery("live")
            assertEquals("live", withTimeout(5_000) { asked.await() })
            // Waits until the repository holds the answer, so the response is in before the first
            // collection below starts.
            host.waitUntil("the results at the tab") { rest.getLastResponseList().isNotEmpty() }
            // Takes the first non-empty list within five seconds; if an answer that came before
            // collection were lost, this would time out.
            val shown = withTimeout(5_000) { results.first { it.isNotEmpty() } }
            assertEquals(listOf("Live Roulette"), shown.map { (it as GameDomainModel).displayName })
        }
    }

    /**
     * An error of the sport events' stream ends the results' flow with that error (the tab shows its
     * server error), rather than being thrown at the stream's sender.
     */
    @Test
    fun anErrorOfTheSportEventsStreamEndsTheResultsFlowWithIt() {
        // Completed when the results path subscribes to the change stream, so the error below has
        // a listener.
        val subscribed = CompletableDeferred<Unit>()
        // Subscribes as usual and then signals, without changing what the subject delivers.
        val changes = object : PublishSubject<Any>() {
            override fun subscribe(onNext: (Any) -> Unit, onError: (Throwable) -> Unit) =
                super.subscribe(onNext, onError).also { subscribed.complete(Unit) }
        }
        // The favourites' change stream is one of those the search's event stream follows.
        SportComponent.addFavoriteRepository(object : FavoriteRepository by sportEnv.favorites {
            // Only the change stream is swapped; every other call goes to the sport environment's
            // favourites by delegation.
            override fun observeFavoriteChangeEvent(): Observable<Any> = changes
        })
        // Runs pending host work after the swap, before the repository is made.
        host.idle()
        val repository = PariSearchSportEventRepository(sport)
        runBlocking {
            // init is called before observe, the order the repository is used in here.
            repository.init()
            // Collected on Dispatchers.IO so the runBlocking thread stays free; runCatching turns
            // the flow's end into its exception, or null if it ends normally.
            val ended = async(Dispatchers.IO) { runCatching { repository.observe().collect() }.exceptionOrNull() }
            // The error is sent only after the subscribe, so something is listening when it goes
            // out.
            withTimeout(5_000) { subscribed.await() }
            changes.onError(IOException("feed lost"))
            val error = withTimeout(5_000) { ended.await() }
            // The caught error goes into the message, so a wrong type or text shows what arrived
            // instead.
            assertTrue("$error", error is IOException && error.message == "feed lost")
        }
    }

    /**
     * Reads direct children only, in order, keeping visible TextViews with non-empty text; nested
     * views are not searched.
     */
    private fun texts(view: View): List<String> = (0 until (view as android.view.ViewGroup).childCount)
        .map(view::getChildAt)
        .filter { it is TextView && it.visibility == View.VISIBLE && it.text.isNotEmpty() }
        .map { (it as TextView).text.toString() }

    private companion object {
        /**
         * minCharsForRequest 2 and requestDelayMillis 0 drive the too-short and immediate-request
         * cases, and requestType 2 with pagination off and extended items on matches the tab model
         * built in the third test.
         */
        const val SETTINGS = """{"enabled":true,"minCharsForRequest":2,"requestDelayMillis":0,
            "categories":[{"title":{"text":"Games"},"requestType":2,"layout":{"type":"linear"},
            "paginationEnabled":false,"extendedItemsEnabled":true}],
            "discoveryServicesNames":{"slots":"Slots","live-casino":"Live Casino"}}"""
    }
}
