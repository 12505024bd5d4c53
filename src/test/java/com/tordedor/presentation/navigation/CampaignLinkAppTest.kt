package com.tordedor.presentation.navigation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.ScreensAppRun.hasText
import com.tordedor.presentation.ScreensAppRun.texts
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.sport.OneSportFragment
import com.tordedor.presentation.sport.topexpress.TopExpressFragment
import com.tordedor.presentation.sport.tournament.SingleTournamentFragment
import com.tordedor.presentation.top.TopFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import pm.tech.sport.topexpress.R as TopExpressR
import pm.tech.sport.topexpress.ui.expresses.TopExpressDataView
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

/**
 * A campaign link (push, custom scheme) that reaches the running app opens the screen it names:
 * the prematch line from `tordedor://nativeapp?campaign_type=prematch`; links to a user's screens
 * take a guest to the log-in or sign-up first (a bonus campaign's sign-up with its bonus code); a
 * championship's link opens its page with the line's matches; the top parlays link opens the
 * server's ready-made parlays, whose button puts a parlay's picks in the slip.
 */
// Names in order: the method that leaves a tournament's match rows on screen runs last (a later method's launch could lay out its outcome rows before the new app's sport module is up).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class CampaignLinkAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun campaignLinkOpensTheScreenItNames() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun shows(type: Class<*>) = ScreensAppRun.shownFragments(activity).any { type.isInstance(it) }
        ScreensAppRun.waitUntil("the Top tab") { shows(TopFragment::class.java) }

        // NavigationActivity is singleTask: the system hands the link to the running screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tordedor://nativeapp?campaign_type=prematch"))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)

        ScreensAppRun.waitUntil("the prematch line") { shows(OneSportFragment::class.java) }
    }

    @Test
    fun linksToAccountScreensAskAGuestToSignInOrUp() {
        val app = RuntimeEnvironment.getApplication()
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the Top tab") { ScreensAppRun.shownFragments(activity).any { it is TopFragment } }
        // The first open's own sign-up offer is not the links' doing.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()

        fun screenOpenedBy(campaignType: String): Intent {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("tordedor://nativeapp?campaign_type=$campaignType"))
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)
            var started: Intent? = null
            ScreensAppRun.waitUntil("the screen of $campaignType") { started = shadowOf(app).nextStartedActivity; started != null }
            return started!!
        }

        // My bets need an account: a guest is asked to log in.
        val bets = screenOpenedBy("user_bets")
        assertEquals(LoginActivity::class.java.name, bets.component?.className)
        assertEquals(LoginActivity.LOGIN, bets.getIntExtra(LoginActivity.EXTRA_START_WITH, -1))
        // A registration campaign opens the sign-up.
        val registration = screenOpenedBy("registration")
        assertEquals(LoginActivity::class.java.name, registration.component?.className)
        assertEquals(LoginActivity.SIGN_UP, registration.getIntExtra(LoginActivity.EXTRA_START_WITH, -1))
        // A bonus campaign's sign-up form carries the campaign's bonus code (the registration sends it when ticked).
        val bonus = screenOpenedBy("bonus_registration&campaign_param=WELCOME50")
        assertEquals(LoginActivity.SIGN_UP, bonus.getIntExtra(LoginActivity.EXTRA_START_WITH, -1))
        val signUp = Robolectric.buildActivity(LoginActivity::class.java, bonus).setup().get()
        var form: FormApiSignUpFragment? = null
        ScreensAppRun.waitUntil("the sign-up form") {
            form = ScreensAppRun.shownFragments(signUp).filterIsInstance<FormApiSignUpFragment>().firstOrNull()
            form != null
        }
        val version = form!!.requireArguments().getSerializable("KEY_FROM_API_VERSION") as FormApiVersion.V2
        assertEquals("WELCOME50", version.nnBonus.nnBonusValue)
        // Its button (the form's last row) and its link to the login say what they do.
        ScreensAppRun.waitUntil("the form's Sign up button") {
            signUp.findViewById<RecyclerView>(R.id.rvContentView)?.let { rows -> rows.adapter?.itemCount?.takeIf { it > 0 }?.let { rows.scrollToPosition(it - 1) } }
            signUp.findViewById<View>(R.id.abvSignUp)?.let { hasText(it, signUp.getString(R.string.sign_up)) } == true
        }
        assertEquals(signUp.getString(R.string.login), signUp.findViewById<TextView>(R.id.tvLoginAction).text.toString())
    }

    @Test
    fun topParlaysLinkShowsTheServersParlaysAndOnePutsItsPicksInTheSlip() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the Top tab") { ScreensAppRun.shownFragments(activity).any { it is TopFragment } }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("tordedor://nativeapp?campaign_type=top_parlays")))

        // The screen loads its sports when its network callback hears of a network.
        fun screen() = ScreensAppRun.shownFragments(activity).firstOrNull { it is TopExpressFragment }?.view
        try {
            ScreensAppRun.waitUntil("the top parlays") {
                ScreensAppRun.networkUp()
                // The first parlay: the favourites of the line's first two football matches.
                screen()?.let { view -> listOf("Football", "Eastwick - Westbury", "Lakeside - Hillcrest").all { hasText(view, it) } } == true
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; shown: " + screen()?.let(::texts), e)
        }

        // Its button puts its picks in the slip, on the parlay tab.
        val parlays = screen()!!.findViewById<TopExpressDataView>(TopExpressR.id.topExpressDataView)
        val rows = (parlays.adapter as ListAdapter<*, *>).currentList
        val first = rows.indexOfFirst { it is TopExpressUiModel.AddToBetSlipButton }
        parlays.scrollToPosition(first)
        ScreensAppRun.waitUntil("the parlay's button") { parlays.findViewHolderForAdapterPosition(first) != null }
        parlays.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<View>(TopExpressR.id.addToBetSlip).performClick()
        val picks = (rows[first] as TopExpressUiModel.AddToBetSlipButton).outcomes.map { it.eventId }
        assertEquals(2, picks.size)
        ScreensAppRun.waitUntil("the parlay's picks in the slip") { BetsComponent.api.outcomeRepository.getOutcomes().map { it.eventId } == picks }
        assertEquals(BetType.PARLAY, BetsComponent.placeBetViewsController.sportTabState.lastValue)
    }

    @Test
    fun tournamentLinkOpensItsPageWithItsMatches() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the Top tab") { ScreensAppRun.shownFragments(activity).any { it is TopFragment } }
        fun open(link: String) = InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("tordedor://nativeapp?campaign_type=$link")))
        fun shows(type: Class<*>, vararg texts: String) = ScreensAppRun.shownFragments(activity).firstOrNull { type.isInstance(it) }
            ?.view?.let { view -> texts.all { hasText(view, it) } } == true
        fun await(what: String, type: Class<*>, vararg texts: String) = try {
            ScreensAppRun.waitUntil(what) { shows(type, *texts) }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; shown: " + ScreensAppRun.shownFragments(activity).map { it.javaClass.simpleName } +
                " with " + ScreensAppRun.shownFragments(activity).firstOrNull { type.isInstance(it) }?.view?.let(::texts), e)
        }

        // A championship's page: its name and its matches.
        open("championship&campaign_param=1|11|101")
        await("the championship's page", SingleTournamentFragment::class.java, "Premier League", "Eastwick")
    }
}
