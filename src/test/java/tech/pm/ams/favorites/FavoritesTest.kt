package tech.pm.ams.favorites

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pm.tech.sport.SportTestEnv
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.tournament.TournamentView
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem
import tech.pm.ams.AmsTestHost
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.favorites.di.FavoritesCoreBuilder
import tech.pm.ams.favorites.di.FavoritesCoreDependency
import tech.pm.ams.favorites.domain.providers.ExternalFavoritesDataProvider
import tech.pm.ams.favorites.presentation.FavoritesFragment
import tech.pm.ams.favorites.presentation.di.FavoritesComponent
import tech.pm.ams.favorites.presentation.di.FavoritesEvent
import tech.pm.ams.favorites.presentation.entity.CategoryHeaderUiModel

/**
 * Job: the favourites list, as the app joins it (the module's init with the app's contracts, its
 * store handed to the sport module, then FavoritesComponent.init and FavoritesFragment from the
 * favourites container): an event marked in the sport lists shows under its category and
 * tournament with the line from the server stand-in; the tournament's star in the list adds the
 * whole tournament, and again removes it; the list keeps its rows' margins when its page comes back.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    private val host = AmsTestHost()
    private val sportEnv = SportTestEnv().start()
    private val events = mutableListOf<FavoritesEvent>()


    @After
    fun tearDown() {
        FavoritesComponent.destroy()
        FavoritesCoreBuilder.destroy()
        sportEnv.stop()
        host.shutdown()
    }

    private fun shownItems(list: RecyclerView): List<Any> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 6000)
        return (list.adapter as ListAdapter<*, *>).currentList.filterNotNull()
    }

    private fun shownEventIds(list: RecyclerView) =
        shownItems(list).filterIsInstance<EventOverviewUiModel>().map { (it.key as EventKey).id }.sorted()

    @Test
    fun showsTheMarkedEventAndTheTournamentStarAddsAndRemovesTheWholeTournament() {
        host.remoteConfig.onNext(mapOf("isFavoritesTournamentsEnabled" to "true"))
        host.account.signIn("7", "Player", null)
        // The app's start (InitFavoritesModuleUseCase).
        FavoritesCoreBuilder.init(object : FavoritesCoreDependency {
            override fun applicationContract(): ApplicationContract = host.application
            override fun accountContract(): AccountContract = host.account
            override fun sportContract(): SportContract = host.sport
        })
        SportComponent.addFavoriteRepository(ExternalFavoritesDataProvider)
        host.waitUntil("the remote config") { ExternalFavoritesDataProvider.isFavoriteTournamentAvailable() }

        // A star in the sport module's lists.
        assertTrue(
            ExternalFavoritesDataProvider.changeFavoriteState(
                ExternalFavoriteItem.Event("1002", "Eastwick - Westbury", 0L, FavoriteEventSource.PREMATCH, "1")
            )
        )

        FavoritesComponent.init { events += it }
        val list = host.open(FavoritesFragment.newInstance()).requireView().findViewById<RecyclerView>(tech.pm.ams.favorites.core.R.id.dataView)
        host.waitUntil("the favourite event") { shownEventIds(list) == listOf("1002") }
        assertEquals(listOf("Football. England"), shownItems(list).filterIsInstance<CategoryHeaderUiModel>().map { it.title })

        fun tapTournamentStar() {
            // A second apart, as a user taps: the star takes one tap a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            shownItems(list)
            (0 until list.childCount).map(list::getChildAt).filterIsInstance<TournamentView>().single()
                .findViewById<View>(com.tordedor.ui.R.id.favoriteButton).performClick()
        }

        tapTournamentStar()
        host.waitUntil("the whole tournament") { shownEventIds(list) == listOf("1001", "1002", "1003") }
        assertTrue(ExternalFavoritesDataProvider.isFavorite(SimpleFavoriteItem.Tournament("101")))

        tapTournamentStar()
        host.waitUntil("the marked event alone") { shownEventIds(list) == listOf("1002") }
        assertFalse(ExternalFavoritesDataProvider.isFavorite(SimpleFavoriteItem.Tournament("101")))
        assertTrue(events.isEmpty())

        // Its page paged away and back: the list, detached and attached again, keeps its rows' margins.
        shownItems(list)
        val left = list.getChildAt(0).left
        val page = list.parent as ViewGroup
        val index = page.indexOfChild(list)
        page.removeView(list)
        page.addView(list, index)
        shownItems(list)
        assertEquals(left, list.getChildAt(0).left)
    }
}
