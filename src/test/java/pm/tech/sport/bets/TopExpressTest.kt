/*
 * Runs the top express feature against the test environment's server and checks two tab-view
 * rules. The first test initialises TopExpressComponent with the environment's server address,
 * user and app, and hands it the bets component's place-bet controller. Control then runs from the
 * sports tabs to one sport's expresses, and the first parlay is added to the shared bet slip and
 * placed. The other two tests build a TopExpressSportTabsView on a themed AppCompatActivity and
 * check how it rebinds and which colours it takes. Each test instance starts its own environment
 * and resumes its own screen, and tearDown stops the environment.
 */
package pm.tech.sport.bets

import android.graphics.Color
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.pmcommon.ui.ScreenState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.TestScreen
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import pm.tech.sport.topexpress.TopExpressComponent
import pm.tech.sport.topexpress.TopExpressContract
import pm.tech.sport.topexpress.TopExpressExternalDependencies
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel
import pm.tech.sport.topexpress.ui.tabs.TopExpressSportTabsView
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil
import tech.pm.network.data.network_utils.PMOkHttpProvider

/**
 * Job: the top express screen - the sports that have ready-made parlays, a sport's parlays built
 * from the line's outcomes, and one added to the slip on its express tab, then placed.
 */
@RunWith(RobolectricTestRunner::class)
class TopExpressTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own started environment,
     * and tearDown stops it.
     */
    private val env = BetsTestEnv().start()
    /**
     * The screen is resumed before use, and each viewModelOn call below binds a view model to it.
     */
    private val screen = TestScreen().resume()

    @After
    fun tearDown() = env.stop()

    @Test
    fun aTopParlayGoesToTheSlipAndIsPlaced() {
        val app = env.sport.app
        TopExpressComponent.init(
            env.sport.shared,
            TopExpressExternalDependencies(
                app,
                PMOkHttpProvider.getInstance(app, dataDomeSdkKey = "key", versionName = "1.0"),
                TopExpressContract({ env.server.hostAndPort() }, env.user.number, "en"),
                FirebaseAnalytics.getInstance(app)
            ),
            BetsComponent.placeBetViewsController,
            "test"
        )
        env.openSlip(screen)
        // The parlay view model is taken only after the slip is open; it is used later to wait for
        // place-bet to be enabled and to place the bet.
        val parlay = BetsComponent.viewComponents.parlayComponent.viewModelOn(screen)

        val tabs = TopExpressComponent.viewComponents.topExpressSportTabsComponent.viewModelOn(screen)
        // The network comes up only after the tabs view model exists, so the sports load is
        // observed from its start, and waitUntil polls until the state is Success.
        env.networkUp()
        waitUntil { tabs.sports.value is ScreenState.Success }
        val sports = (tabs.sports.value as ScreenState.Success).data
        // Exactly one sport, titled Football, is expected in the tabs.
        assertEquals(listOf("Football"), sports.map { it.title })

        // The expresses view model is per sport; key "1" picks the sport whose parlays are read.
        val football = TopExpressComponent.viewComponents.topExpressExpressesComponent
            .componentFor(SportKey("1")).viewModelOn(screen)
        // Waiting for any add-to-slip button means at least one parlay's rows have arrived; a null
        // list counts as empty.
        waitUntil { football.topExpress.value.orEmpty().any { it is TopExpressUiModel.AddToBetSlipButton } }
        val rows = football.topExpress.value!!
        // Two parlays (of the first two and the first three favourites): header, each outcome
        // with its divider, the overall odds and the button.
        assertEquals(2, rows.count { it is TopExpressUiModel.SimpleHeader || it is TopExpressUiModel.HeaderWithBetCount })
        // Five outcomes is the two of the first parlay plus the three of the second.
        assertEquals(5, rows.count { it is TopExpressUiModel.Outcome })
        val firstParlay = rows.filterIsInstance<TopExpressUiModel.AddToBetSlipButton>().first()

        football.addToBetSlip(firstParlay)

        // Adding is awaited by polling the slip's outcome repository until it holds two outcomes.
        waitUntil { BetsComponent.api.outcomeRepository.getOutcomes().size == 2 }
        assertEquals(BetType.PARLAY, BetsComponent.placeBetViewsController.sportTabState.lastValue)
        // The slip keeps the parlay's events in the same order.
        assertEquals(
            firstParlay.outcomes.map { it.eventId },
            BetsComponent.api.outcomeRepository.getOutcomes().map { it.eventId }
        )
        // Place-bet is called only once the slip shows Data with place-bet enabled.
        waitUntil { (parlay.betSlipLiveData.value as? pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel.Data)?.isPlaceBetEnable == true }
        parlay.placeBet(onFinish = {})

        // The receipt is awaited before the user's stored bets are read, so the first bet is the
        // one just placed.
        env.awaitReceipt()
        val bet = env.user.bets.first()
        assertEquals(2, bet.type)
        // The stored selections keep the order of the parlay's outcomes.
        assertEquals(firstParlay.outcomes.map { it.eventId }, bet.selections.map { it.eventId() })
    }

    /**
     * The sport tabs bound again with a new list (the sports come again): choosing a sport that
     * only the new list has is counted once, by the new list.
     */
    @Test
    fun sportTabsBoundAgainCountTheChosenSportOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.tordedor.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val tabs = TopExpressSportTabsView(activity)
        val pages = ViewPager2(activity)
        val chosen = mutableListOf<String>()
        // The first argument is the id the tab listener receives, and the second is the title.
        val football = SportOverviewUiModel("1", "Football", "", Color.GREEN, Color.GREEN, 0)
        val tennis = SportOverviewUiModel("5", "Tennis", "", Color.YELLOW, Color.YELLOW, 1)

        // Binding twice with a new list each time models the sports arriving again. Selecting tab
        // 1 (Tennis) must add "5" exactly once, so a listener left from the first bind may not
        // fire as well, which would give ["5", "5"].
        tabs.bind(listOf(football), pages) { chosen += it }
        tabs.bind(listOf(football, tennis), pages) { chosen += it }
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("5"), chosen)
    }

    /** The sport tabs take the theme's tab style: a chosen sport's title is in the primary colour. */
    @Test
    fun sportTabsTakeTheThemesTabStyle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.tordedor.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        // resolveAttribute with resolveRefs true leaves the final colour int in data.
        val primary = TypedValue().also { activity.theme.resolveAttribute(com.tordedor.R.attr.colorPrimary, it, true) }.data
        val colors = TopExpressSportTabsView(activity).tabTextColors!!
        // The colour for the selected state is compared, with 0 as the fallback if no state
        // matches.
        assertEquals(primary, colors.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
    }
}
