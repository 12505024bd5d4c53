package com.tordedor.presentation.top

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.discovery.DiscoveryFragment
import com.tordedor.presentation.payments.ph2.cashier.DepositCashierActivity
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.sport.EventDetailsFragment
import com.tordedor.presentation.sport.receipt.ReceiptFragment
import com.tordedor.presentation.top.entity.TopGamesUiModel
import com.tordedor.presentation.top.entity.TopGemsPromoUiModel
import com.tordedor.presentation.top.entity.TopQuickAccessButtonsUiModel
import com.tordedor.presentation.top.entity.TopSlidesUiModel
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pm.tech.ams.search.common.view.EditTextWithClearBtn
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.common.ui.details.markets.outcomes.views.OutcomeView
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ui.ParlayView
import pm.tech.sport.placement.ui.bets.common.BetAmountView
import tech.pm.ams.search.ui.SearchFragment
import tech.pm.ams.search.ui.adapter.SearchAdapter
import tech.pm.ams.search.ui.entity.EventUiModel

/**
 * The home "Top" feed as the first tab shows it: the CMS slides, the quick-access buttons of the
 * remote config and the top events of the line, all from the server stand-in; the gems promo with
 * the signed-in player's loot boxes from the gems service; the toolbar's search, whose found event
 * opens its details; a bet on Top odds by a player the site may not let bet yet (the app's
 * restriction dialog and the way it leads); a placed express's receipt screen; the lobby games and
 * the paths they open.
 */
// Names in order: the method that leaves event details on screen runs last (a later method's launch could lay out its outcome rows before the new app's sport module is up).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class TopAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @After
    fun dropConfigOverrides() = ScreensAppRun.server.state().remoteConfigOverrides.clear()

    /** The slip's outcomes are kept in a process-wide database: the next method's app starts with an empty slip, as a fresh install does. */
    @After
    fun emptyTheSlip() = BetsComponent.api.outcomeRepository.deleteAll()

    private fun topList(activity: NavigationActivity): RecyclerView? =
        ScreensAppRun.shownFragments(activity).filterIsInstance<TopFragment>().firstOrNull()?.view?.findViewById(R.id.rvTopMatch)

    @Test
    fun topTabShowsSlidesQuickButtonsAndTopEvents() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun feed(): List<Any> = topList(activity)?.adapter?.let { (it as ListAdapter<*, *>).currentList }.orEmpty()
        // The championship slide shows once the line confirms its tournament is on.
        try {
            ScreensAppRun.waitUntil("the top feed") {
                feed().filterIsInstance<TopSlidesUiModel>().any { it.slides.size == 2 } && feed().any { it is TopSportGameEventsUiModel }
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("the top feed holds " + feed().map { it.javaClass.simpleName }, e)
        }

        val items = feed()
        assertEquals(listOf("Live football", "Welcome bonus"), items.filterIsInstance<TopSlidesUiModel>().single().slides.map { it.title })
        assertEquals(listOf("Slots", "Live casino"),
            items.filterIsInstance<TopQuickAccessButtonsUiModel>().single().quickAccessButtonsList.map { it.title })
        val sports = items.filterIsInstance<TopSportGameEventsUiModel>()
        assertTrue(sports.all { it.gameEvents.isNotEmpty() })
    }

    /** A lobby's game that has a demo opens the demo path of the remote config's game paths, not the real-money one. */
    @Test
    fun topGamesWithADemoOpenTheDemoPath() {
        ScreensAppRun.server.state().remoteConfigOverrides["discoveryGameOpenParameters"] =
            mapOf("live-casino" to mapOf("real" to "/real/{gameID}", "demo" to "/demo/{gameID}"))
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun games() = topList(activity)?.adapter?.let { (it as ListAdapter<*, *>).currentList }.orEmpty()
            .filterIsInstance<TopGamesUiModel>().flatMap { it.games }
        ScreensAppRun.waitUntil("the top games") { games().isNotEmpty() }

        assertEquals(listOf("/demo/live-casino", "/demo/live-casino"), games().map { it.discoveryPath })
    }

    /** The shown views under [root], [root] included. */
    private fun shownViews(root: View): Sequence<View> = if (!root.isShown) emptySequence() else sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(shownViews(root.getChildAt(i)))
    }

    /** The odds buttons the Top list shows that can be tapped, the first of each event. */
    private fun eventOdds(activity: NavigationActivity): List<View> = topList(activity)?.let(::shownViews).orEmpty()
        .filter { it is OutcomeView && it.isClickable }.distinctBy(::eventRow).toList()

    /** The list row (an event) that holds [view]. */
    private fun eventRow(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun betOfAnUnverifiedPlayerLeadsToTheVerificationThatAsksForAFirstDeposit() {
        val app = RuntimeEnvironment.getApplication()
        // The site lets only verified players bet, and verifies only players who have deposited.
        ScreensAppRun.server.state().remoteConfigOverrides["isKYCRequired"] = true
        ScreensAppRun.server.state().remoteConfigOverrides["isFirstDepositCheckingEnabled"] = true
        val player = ScreensAppRun.server.state().register("secret1", "ua.player@example.com", "+79005550301", 1).apply { brand = "UA"; balance = 500.0 }
        SignInAppRun.signIn(ScreensAppRun.launchTo(NavigationActivity::class.java), player.phone, "secret1")
        // On the app's next open the player taps the first odds of the Top tab: the quick bet shows the outcome.
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("odds on the Top tab") { eventOdds(shell).isNotEmpty() }
        eventOdds(shell).first().performClick()
        val quickBet = shell.findViewById<View>(R.id.quickBet)
        ScreensAppRun.waitUntil("the quick bet on the tapped odds") { quickBet.findViewById<TextView>(R.id.tvOutcomeName).let { it.isShown && it.text.isNotEmpty() } }
        quickBet.findViewById<View>(R.id.quickBetPlaceButton).performClick()

        ScreensAppRun.dialogText(app.getString(R.string.to_play_you_need_verified))
        ScreensAppRun.tapInDialog(app.getString(R.string.yes))
        ScreensAppRun.dialogText(app.getString(R.string.profile_deposit_check_error))
        ScreensAppRun.tapInDialog(app.getString(R.string.dialog_ok))
        ScreensAppRun.awaitStarted(DepositCashierActivity::class.java)
        assertTrue(player.bets.isEmpty())
    }

    @Test
    fun placedExpressShowsTheReceiptScreen() {
        val player = ScreensAppRun.server.state().register("secret1", "bettor@example.com", "+79005550302", 1).apply { balance = 500.0 }
        SignInAppRun.signIn(ScreensAppRun.launchTo(NavigationActivity::class.java), player.phone, "secret1")
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // Odds of two events: the bet slip opens on its express tab.
        ScreensAppRun.waitUntil("odds of two events on the Top tab") { eventOdds(shell).size >= 2 }
        eventOdds(shell).take(2).forEach { it.performClick() }
        ScreensAppRun.waitUntil("two outcomes in the slip") { BetsComponent.api.outcomeRepository.getOutcomes().size == 2 }
        val slip = shell.findViewById<View>(R.id.betSlipView)
        fun express() = shownViews(slip).filterIsInstance<ParlayView>().firstOrNull()
        ScreensAppRun.waitUntil("the express stake") { express()?.let(::shownViews)?.any { it is BetAmountView } == true }
        shownViews(express()!!).filterIsInstance<BetAmountView>().first().findViewById<EditText>(R.id.etAmount).setText("10")
        val place = express()!!.findViewById<View>(R.id.abPlaceBet)
        ScreensAppRun.waitUntil("the enabled place button") { place.isEnabled }
        place.performClick()

        ScreensAppRun.waitUntil("the receipt screen") { ScreensAppRun.shownFragments(shell).any { it is ReceiptFragment } }
        assertEquals(2, player.bets.single().type)
    }

    /** The player's free bet (the server's 50 RUB, for singles and expresses, odds from 1.50) goes on a quick bet's single at 1.75. */
    @Test
    fun freeBetGoesOnTheQuickBetOfASingle() {
        ScreensAppRun.server.state().remoteConfigOverrides["isFreebetAvailable"] = true
        SignInAppRun.signIn(ScreensAppRun.launchTo(NavigationActivity::class.java), "+70000000001", "password1")
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun home() = eventOdds(shell).firstOrNull { ScreensAppRun.hasText(eventRow(it), "Eastwick") }
        ScreensAppRun.waitUntil("the home odds of Eastwick - Westbury on the Top tab") { home() != null }
        home()!!.performClick()
        val quickBet = shell.findViewById<View>(R.id.quickBet)
        ScreensAppRun.waitUntil("the free bet switch") { quickBet.findViewById<View>(R.id.switchView).isShown }
        quickBet.findViewById<View>(R.id.switchView).performClick()

        val place = quickBet.findViewById<View>(R.id.quickBetPlaceButton)
        try {
            ScreensAppRun.waitUntil("the free bet placeable") { ScreensAppRun.hasText(quickBet, "Singles") && place.isEnabled }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; shown: ${ScreensAppRun.texts(quickBet)}", e)
        }
        assertTrue(ScreensAppRun.texts(place).toString(), ScreensAppRun.hasText(place, "37.5"))
    }

    @Test
    fun gemsPromoShowsThePlayersLootBoxesAndOpensTheGemsService() {
        val link = "tordedor://nativeapp?campaign_type=s2s&campaign_param=" + Uri.encode("""{"service-name":"fe-gems","path":"/loot-boxes"}""")
        ScreensAppRun.server.state().remoteConfigOverrides["topWidgetSettings"] = mapOf("gemsPromoSettings" to mapOf(
            "enabled" to true, "title" to mapOf("text" to "Gems"), "icon" to mapOf("relativeURL" to "/uploads/gems.png"),
            "campaignId" to "spring", "url" to link))
        val guest = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun gems(activity: NavigationActivity) = topList(activity)?.adapter?.let { (it as ListAdapter<*, *>).currentList }.orEmpty()
            .filterIsInstance<TopGemsPromoUiModel>().singleOrNull()

        // A guest sees the promo without a count; a signed-in player, on the app's next open, the
        // count the gems service gives after the app's login to it.
        ScreensAppRun.waitUntil("the gems promo") { gems(guest) != null }
        assertEquals("Gems", gems(guest)!!.title)
        assertNull(gems(guest)!!.lootBoxesCount)
        SignInAppRun.signIn(guest, "+70000000001", "password1")
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the player's loot boxes") { gems(activity)?.lootBoxesCount != null }
        assertEquals("0", gems(activity)!!.lootBoxesCount)

        val list = topList(activity)!!
        val row = (list.adapter as ListAdapter<*, *>).currentList.indexOf(gems(activity))
        ScreensAppRun.waitUntil("the gems row") { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        ScreensAppRun.waitUntil("the gems service") {
            ScreensAppRun.shownFragments(activity).filterIsInstance<DiscoveryFragment>()
                .any { it.arguments?.getSerializable(DiscoveryFragment.KEY_DISCOVERY_SERVICE) == DiscoveryServices.GEMS }
        }
    }

    @Test
    fun topToolbarSearchFindsAnEventThatOpensItsDetails() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the Top tab") { topList(activity) != null }
        activity.findViewById<View>(R.id.ivToolbarSearch).performClick()
        var search: View? = null
        ScreensAppRun.waitUntil("the search screen") {
            search = ScreensAppRun.shownFragments(activity).filterIsInstance<SearchFragment>().firstOrNull()?.view
            search != null
        }
        // The screen asks the server after a pause in typing.
        search!!.findViewById<EditTextWithClearBtn>(R.id.et_search).setText("eastwick")
        val results = search!!.findViewById<RecyclerView>(R.id.contentView)
        var row: View? = null
        ScreensAppRun.waitUntil("the event found") {
            val index = (results.adapter as? SearchAdapter)?.currentList?.indexOfFirst { it is EventUiModel } ?: -1
            row = if (index >= 0) results.findViewHolderForAdapterPosition(index)?.itemView else null
            row?.let { ScreensAppRun.viewWithText(it, "Eastwick") } != null
        }

        ScreensAppRun.tap(row!!, "Eastwick")
        ScreensAppRun.waitUntil("the event's details") {
            ScreensAppRun.shownFragments(activity).filterIsInstance<EventDetailsFragment>().firstOrNull()
                ?.view?.let { ScreensAppRun.viewWithText(it, "Westbury") } != null
        }
    }
}
