package tech.pm.ams.search

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pm.tech.ams.search.common.view.EditTextWithClearBtn
import pm.tech.ams.search.common.view.HistoryView
import pm.tech.sport.Recorder
import pm.tech.sport.SportTestEnv
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.offMain
import tech.pm.ams.AmsTestHost
import tech.pm.ams.search.data.config.SearchRemoteConfigRepository
import tech.pm.ams.search.data.favorites.SearchFavoriteContract
import tech.pm.ams.search.di.SearchCoreComponent
import tech.pm.ams.search.ui.SearchFragment
import tech.pm.ams.search.ui.adapter.SearchAdapter
import tech.pm.ams.search.ui.entity.EventUiModel
import tech.pm.ams.search.ui.entity.SportUiModel
import tech.pm.ams.search.ui.entity.TournamentUiModel

/**
 * Job: the sport events search, as the app opens it (SearchCoreComponent.init at start, then
 * SearchComponent.init and SearchFragment from the search container): the events whose names match
 * come from the server stand-in's search, shown under their sport and tournament with the sport
 * module's line, and the query stays in the history.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val host = AmsTestHost()
    private val sportEnv = SportTestEnv().start()


    /** The app hands the favourites module's tournaments; a guest has none. */
    private val favourites = object : SearchFavoriteContract {
        override fun isFavorite(id: String) = false
        override fun isFavoriteTournamentAvailable() = false
        override fun changeFavoritesState(favoriteItem: ExternalFavoriteItem) = false
    }

    @After
    fun tearDown() {
        SearchComponent.destroy()
        SearchCoreComponent.destroy()
        sportEnv.stop()
        host.shutdown()
    }

    private fun describe(item: Any) = when (item) {
        is SportUiModel -> "sport ${item.title}"
        is TournamentUiModel -> "tournament ${item.tournamentOverviewUiModel.title}"
        is EventUiModel -> "event ${(item.eventOverviewUiModel.key as EventKey).id}"
        else -> error("unexpected $item")
    }

    private fun shownResults(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        return if (list.visibility == View.VISIBLE) (list.adapter as SearchAdapter).currentList.map(::describe) else emptyList()
    }

    /** The screen asks after a pause in typing. */
    private fun type(field: EditTextWithClearBtn, text: String) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun findsMatchingEventsOnTheServerAndKeepsTheQueryInTheHistory() {
        // Koin is one per process: another module's tests may have left theirs.
        stopKoin()
        SearchCoreComponent.init(host.account, host.application, host.sport, favourites)
        SearchComponent.init { }
        val view = host.open(SearchFragment.newInstance()).requireView()
        val field = view.findViewById<EditTextWithClearBtn>(R.id.et_search)
        val results = view.findViewById<RecyclerView>(R.id.contentView)

        type(field, "eastwick")
        host.waitUntil("the results") { shownResults(results).isNotEmpty() }
        assertEquals(listOf("sport Football", "tournament Premier League", "event 1002"), shownResults(results))

        type(field, "")
        val history = view.findViewById<HistoryView>(R.id.historyView)
        host.waitUntil("the history") { history.visibility == View.VISIBLE }
        val historyList = history.findViewById<RecyclerView>(R.id.rvQueryHistory)
        historyList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        historyList.layout(0, 0, 1080, 2000)
        assertEquals("eastwick", historyList.getChildAt(0).findViewById<TextView>(R.id.tvLastQueryText).text.toString())
    }

    /** Started again after a destroy, the search's new wiring takes the remote config's settings. */
    @Test
    fun startedAgainAfterADestroyTheSearchTakesTheRemoteConfigsSettings() {
        stopKoin()
        host.remoteConfig.onNext(mapOf("searchSettings" to """{"maxEventsCount":70}"""))
        SearchCoreComponent.init(host.account, host.application, host.sport, favourites)
        SearchCoreComponent.destroy()
        SearchCoreComponent.init(host.account, host.application, host.sport, favourites)
        val repository = KoinJavaComponent.get<SearchRemoteConfigRepository>(SearchRemoteConfigRepository::class.java)
        assertEquals(70, repository.getConfig().searchSettings.maxEventsCount)
    }

    /**
     * The sport module's subscriptions that the search's line comes from: after all are dropped,
     * events asked for again come again with the new ones.
     */
    @Test
    fun eventsAskedForAgainAfterAllWereDroppedComeAgain() {
        val subscriptions = offMain { runBlocking { SportComponent.api.eventSubscriptions() } }
        val lines = Recorder(subscriptions.observe())
        subscriptions.subscribeTo(setOf("1001"))
        lines.await { list -> list.map { it.key.id } == listOf("1001") }

        subscriptions.unsubscribeFromAll()
        subscriptions.subscribeTo(setOf("1001", "1002"))
        lines.await { list -> list.map { it.key.id }.toSet() == setOf("1001", "1002") }
        lines.stop()
    }
}
