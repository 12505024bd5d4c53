/*
 * Runs personal content against the host's server. start registers a player with a balance, signs
 * the account in with a token the server issued, posts which screens may show content, inits the
 * core with a sport contract whose line never sends, and sleeps while the module reads all of this
 * on its own threads. sections subscribes a fresh PersonalContentProvider for a screen and gathers
 * every list it sends. One test binds the first non-empty section to a PersonalContentView and
 * clicks its card and button; the other turns the screen off and expects only empty lists.
 */
package tech.pm.ams.personalization

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import stubserver.State
import tech.pm.ams.AmsTestHost
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.personalization.di.PersonalizationCoreBuilder
import tech.pm.ams.personalization.domain.PersonalContentProvider
import tech.pm.ams.personalization.domain.contract.PersonalizationCoreDependency
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId
import tech.pm.ams.personalization.ui.OnCustomSchemeUri
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.PersonalContentView
import tech.pm.rxlite.api.BehaviorSubject

/**
 * Job: personal content cards, as the app shows them: PersonalizationCoreBuilder.init at start,
 * PersonalContentProvider for a screen's sections, each bound to a PersonalContentView.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@RunWith(RobolectricTestRunner::class)
class PersonalContentTest {

    private val host = AmsTestHost()
    /**
     * Registered on the server once per test instance; its number and email are used to sign in
     * below.
     */
    private val player: State.User = host.server.state().register("password1", "pc@example.test", "+70000000555", 1)

    /** The sport module's side: the line sends nothing in these tests, so event cards wait. */
    private val sport = object : SportContract {
        // A BehaviorSubject with no value sends nothing, so line event cards never fill; every map
        // call errors if reached.
        override fun observeEvents(richEventKeys: List<RichEventKey>) = BehaviorSubject<List<LineEvent>>()
        override fun observeFavoritesEvents(categories: List<CategoryKey>, tournaments: List<TournamentKey>, events: List<EventKey>) =
            BehaviorSubject<List<LineEvent>>()
        override fun mapEvent(lineEvent: LineEvent, favoriteAnalyticData: FavoriteAnalyticData) = error("no line events")
        override fun mapEventName(lineEvent: LineEvent) = error("no line events")
        override fun mapEventTime(lineEvent: LineEvent) = error("no line events")
        override fun mapOutcomes(lineEvent: LineEvent) = error("no line events")
        override fun mapSport(sportId: String) = error("no line events")
        override fun getCategoryIconUrl(countryCode: String?) = ""
        override fun createOutcomeClickCallback(betPlace: OutcomeNavigationPlace) = error("no line events")
        override suspend fun createSearchEventSubscription() = error("no line events")
    }

    private fun start(screens: String = """{"top":true}""") {
        // 125.5 is the balance the card shows as "125.50 RUB" below.
        player.balance = 125.5
        // The account carries a token the server issued for this player before it signs in with
        // the player's number and email.
        host.account.token = host.server.state().issueToken(player)
        host.account.signIn(player.number, "Player", player.email)
        // screens becomes the whole availability map; the default turns the top screen on.
        host.remoteConfig.onNext(mapOf("personalContentSettings" to """{"personalContentAvailabilityByScreen":$screens}"""))
        PersonalizationCoreBuilder.init(object : PersonalizationCoreDependency {
            override fun accountContract(): AccountContract = host.account
            override fun applicationContract(): ApplicationContract = host.application
            override fun sportContract(): SportContract = sport
        })
        // The module reads the remote config and sign-in state on its own threads.
        Thread.sleep(200)
    }

    @After
    fun tearDown() {
        // The core goes before the host shuts down.
        PersonalizationCoreBuilder.destroy()
        host.shutdown()
    }

    /**
     * Returns a list filled as the provider emits, so callers poll it with waitUntil; onError
     * rethrows, so a failure is not swallowed.
     */
    private fun sections(screenId: PersonalContentScreenId): MutableList<List<PersonalContentModel>> {
        val received = mutableListOf<List<PersonalContentModel>>()
        PersonalContentProvider().getPersonalContentObservable(screenId).subscribe(onNext = { received += it }, onError = { throw it })
        return received
    }

    @Test
    fun showsTheSignedInPlayersCardsAndHandsOnTheirLinks() {
        start()
        val received = sections(PersonalContentScreenId.TOP)
        // Earlier emissions may be empty, so the wait is for the first non-empty one.
        host.waitUntil("the personal content") { received.any { it.isNotEmpty() } }

        // A real activity gives the view a themed context to inflate in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<PersonalContentEvent>()
        // The callback collects what clicks inside the view send.
        val view = PersonalContentView(activity).apply { callback = { events += it } }
        activity.setContentView(view)
        // Binds the last non-empty emission; single fails unless it holds exactly one section.
        view.bind(received.last { it.isNotEmpty() }.single().personalContentUiModel)
        // Runs the work bind posts, so the list has its adapter data before layout.
        host.idle()

        val list = view.findViewById<RecyclerView>(R.id.rvPersonalContent)
        // Measured with unspecified width and height, then laid out 1080 by 600 so the first card
        // becomes a child view.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 600)
        val card = list.getChildAt(0)
        assertEquals("Balance", card.findViewById<TextView>(R.id.defaultCardTitle).text.toString())
        assertEquals("125.50 RUB", card.findViewById<TextView>(R.id.defaultCardSubTitle).text.toString())
        assertEquals("Deposit", card.findViewById<TextView>(R.id.defaultCardButton).text.toString())

        // The button sends the deposit URI and the card itself the profile URI, in click order.
        card.findViewById<TextView>(R.id.defaultCardButton).performClick()
        card.performClick()
        assertEquals(listOf("tordedor://deposit", "tordedor://profile"), events.map { (it as OnCustomSchemeUri).uri.toString() })
    }

    @Test
    fun aScreenTheRemoteConfigLeavesOutGetsNoContent() {
        // Top switched off, so the provider should send nothing but empty lists.
        start(screens = """{"top":false}""")
        val received = sections(PersonalContentScreenId.TOP)
        // After the first answer, the sleep and idle let any later emission arrive before the
        // check.
        host.waitUntil("the answer") { received.isNotEmpty() }
        Thread.sleep(200)
        host.idle()

        // all holds only if every emission is empty, and waitUntil above made sure there was at
        // least one.
        assertTrue(received.all { it.isEmpty() })
    }
}
