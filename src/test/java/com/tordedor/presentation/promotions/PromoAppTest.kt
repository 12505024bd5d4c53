/*
 * Runs the whole app under Robolectric against the shared server in ScreensAppRun. The tests check
 * that campaign links, super-menu sections and profile header buttons each lead to the expected
 * promotions, VIP, loyalty or support screen. Each test first seeds the server's state, such as
 * remote config overrides. It then launches NavigationActivity, signs in where needed and triggers
 * the navigation. Finally it polls with ScreensAppRun.waitUntil until the expected fragment, text
 * or server record appears. The helpers keep no state of their own: everything lives in the
 * server, and every test that overrides remote config does so before calling launch().
 */
package com.tordedor.presentation.promotions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.presentation.discovery.DiscoveryFragment
import com.tordedor.presentation.vip.ConciergeServiceContainerFragment
import com.tordedor.presentation.vip.KingsTopContainerFragment
import com.tordedor.presentation.promotions.detail.PromotionDetailActivity
import com.tordedor.presentation.vip.WeeklyRecordsContainerFragment
import com.tordedor.presentation.profile.authenticated.NewProfileFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.Spinner
import org.junit.Assert.assertEquals
import stubserver.State
import tech.pm.ams.vip.ui.support.VipSupportCallFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.support.SupportActivity
import com.tordedor.presentation.support.SupportContactsContainerFragment
import com.tordedor.presentation.vip.VipDescriptionContainerFragment
import com.tordedor.presentation.vip.VipRulesContainerFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The promotions, loyalty, VIP and support screens as the app opens them: the app
 * started from its launcher against the server stand-in, then the links, menu items and buttons
 * that lead to each screen, through the app's navigator, components and the server's answers.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class PromoAppTest {

    /**
     * One server is started before the first test of the class and stopped after the last, so all
     * tests share it; each test that signs in registers a different phone number.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    /**
     * Returns only once the bottom bar's bSport view exists, so callers never click or deliver
     * links before the navigation UI has been inflated.
     */
    private fun launch(): NavigationActivity = ScreensAppRun.launchTo(NavigationActivity::class.java).also { activity ->
        ScreensAppRun.waitUntil("the bottom bar") { activity.findViewById<View>(R.id.bSport) != null }
    }

    /** A campaign link of the app delivered to the running app, as the system delivers it to its singleTask activity. */
    private fun openLink(activity: NavigationActivity, type: String, parameter: String? = null) {
        val link = "tordedor://nativeapp?campaign_type=$type" + (parameter?.let { "&campaign_param=${Uri.encode(it)}" } ?: "")
        // onNewIntent is protected on Activity, so it is reached by reflection with isAccessible
        // set, and the intent goes to the already running instance instead of starting a new one.
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * waitUntil reports a timeout as IllegalStateException; this rethrows it as an AssertionError
     * listing every visible text and the simple class names of the shown fragments, so a failure
     * shows what the screen held instead.
     */
    private fun waitForText(activity: FragmentActivity, text: String) = try {
        ScreensAppRun.waitUntil("\"$text\" on the screen") { ScreensAppRun.viewWithText(activity.window.decorView, text) != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("${e.message}; shown: ${shownTexts(activity.window.decorView)} in " +
            ScreensAppRun.shownFragments(activity).map { it.javaClass.simpleName })
    }

    /**
     * Depth-first walk: a hidden view cuts off its whole subtree, a TextView (buttons and edit
     * texts included) contributes its text without being descended into, and any other non-group
     * view adds nothing.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The reified type parameter makes the is-check against T work at run time; true when any
     * currently shown fragment is a T.
     */
    private inline fun <reified T> FragmentActivity.shows() = ScreensAppRun.shownFragments(this).any { it is T }

    /** A new player of the server, signed in through the app's login on the running app. */
    private fun signIn(activity: NavigationActivity, phone: String): State.User =
        ScreensAppRun.server.state().register("secret1", "player$phone@example.com", phone, 1).also { user ->
            SignInAppRun.signIn(activity, phone, "secret1")
        }

    /** The bottom bar's centre button, then the menu's section with that title. */
    private fun openSuperMenuSection(activity: NavigationActivity, title: String) {
        // The section title need not be present right after the click, so the loop polls for it
        // inside supperMenuView before tapping it there.
        activity.findViewById<View>(R.id.ivSupperButton).performClick()
        val menu = activity.findViewById<View>(R.id.supperMenuView)
        try {
            ScreensAppRun.waitUntil("the super menu's section $title") { ScreensAppRun.viewWithText(menu, title) != null }
        } catch (e: IllegalStateException) {
            // Unlike waitForText, the failure lists only the menu's own texts.
            throw AssertionError("${e.message}; the menu shows ${shownTexts(menu)}")
        }
        ScreensAppRun.tap(menu, title)
    }

    /**
     * Tells which discovery screen is open by reading the service from the first shown
     * DiscoveryFragment's arguments; null when none is shown or the argument is missing or of
     * another type.
     */
    private fun discoveryService(activity: FragmentActivity): DiscoveryServices? =
        ScreensAppRun.shownFragments(activity).filterIsInstance<DiscoveryFragment>().firstOrNull()
            ?.arguments?.getSerializable(DiscoveryFragment.KEY_DISCOVERY_SERVICE) as? DiscoveryServices

    @Test
    fun rewardsLinkOpensTheLoyaltyProgramme() {
        val activity = launch()
        signIn(activity, "+79005550002")
        openLink(activity, "rewards")

        // Comparing the service means the test passes only for the simple loyalty programme, not
        // for the VIP one, which uses the same fragment.
        ScreensAppRun.waitUntil("the loyalty programme") { discoveryService(activity) == DiscoveryServices.SIMPLE_LOYALTY_PROGRAM }
    }

    /** The remote config's super menu with its VIP group (shown to signed-in players) and the loyalty item. */
    private fun vipSuperMenu() {
        // Each row is enabled; the override replaces superMenuLayoutV2 with a vip group holding
        // four rows in one block and a general group whose bonuses block holds loyaltyProgram and
        // vipLoyaltyProgram.
        fun row(id: String) = mapOf("id" to id, "enabled" to true)
        ScreensAppRun.server.state().remoteConfigOverrides["superMenuLayoutV2"] = listOf(
            mapOf("id" to "vip", "blocks" to listOf(
                mapOf("id" to "supportManager", "rows" to listOf(row("supportManager"), row("conciergeService"), row("kingsTop"), row("dailyRecord"))))),
            mapOf("id" to "general", "blocks" to listOf(
                mapOf("id" to "bonuses", "rows" to listOf(row("loyaltyProgram"), row("vipLoyaltyProgram"))))))
    }

    @Test
    fun conciergeShopItemAsksTheVipManagerToCallBack() {
        vipSuperMenu()
        val activity = launch()
        val user = signIn(activity, "+79005550004")

        openSuperMenuSection(activity, activity.getString(R.string.concierge_service_title))
        ScreensAppRun.waitUntil("the concierge service") { activity.shows<ConciergeServiceContainerFragment>() }
        waitForText(activity, "Club scarf")
        ScreensAppRun.tap(activity.window.decorView, "Club scarf")

        // The fragment is captured inside the polling lambda so it is still available after the
        // wait, which ends only once its view exists, so requireView below does not throw.
        var dialog: VipSupportCallFragment? = null
        ScreensAppRun.waitUntil("the call-back form") {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<VipSupportCallFragment>().firstOrNull()
            dialog?.view != null
        }
        val form = dialog!!.requireView()
        form.findViewById<tech.pm.ams.vip.torelocate.InputForm>(R.id.ifVipDialog).editText!!.setText("+79005550004")
        form.findViewById<Spinner>(R.id.vipDialogSpinner).setSelection(1)
        form.findViewById<View>(R.id.sendButton).performClick()

        // Waits for the server to record the request; single() then also fails if more than one
        // call was recorded.
        ScreensAppRun.waitUntil("the call-back request") { ScreensAppRun.server.state().vipCalls.isNotEmpty() }
        val call = ScreensAppRun.server.state().vipCalls.single()
        assertEquals(user.number, call["userId"])
        assertEquals("SHOP", call["source"])
        // The description is passed as the assertion message, so a mismatch prints the actual
        // text.
        assertTrue(call["description"].toString(), call["description"].toString().startsWith("Club scarf"))
    }

    @Test
    fun supportLinkOpensTheContactsOfTheSupportService() {
        val activity = launch()
        openLink(activity, "support")

        // The support link starts a separate SupportActivity instead of a fragment inside the
        // navigation activity.
        val support = ScreensAppRun.awaitStarted(SupportActivity::class.java)
        assertTrue(support.shows<SupportContactsContainerFragment>())
        // The contact groups the server's CMS holds.
        waitForText(support, "support@example.test")
        waitForText(support, "+70000000000")
    }

    @Test
    fun vipRulesLinkShowsTheRulesAndAStatusOpensItsDescription() {
        // No sign-in here: the rules and status descriptions are reached without a player.
        val activity = launch()
        openLink(activity, "vip_terms_and_conditions")

        ScreensAppRun.waitUntil("the VIP rules") { activity.shows<VipRulesContainerFragment>() }
        waitForText(activity, "Who can join")
        // Tapping the status name in the rules leads to that status's description.
        ScreensAppRun.tap(activity.window.decorView, "Platinum")

        ScreensAppRun.waitUntil("the status description") { activity.shows<VipDescriptionContainerFragment>() }
        waitForText(activity, "Privileges of the status")
    }

    @Test
    fun campaignLinkListsTheCampaignsAndACardOpensItsDetailWhereThePlayerJoinsIt() {
        val activity = launch()
        val user = signIn(activity, "+79005550005")
        openLink(activity, "campaigner")

        // The cards of the promotions screen (the home screen beneath shows the campaigns too).
        var list: View? = null
        // Searching only the PromotionsFragment's view makes the later tap hit the promotions card
        // and not the home screen's copy.
        ScreensAppRun.waitUntil("the campaign cards") {
            list = ScreensAppRun.shownFragments(activity).filterIsInstance<PromotionsFragment>().firstOrNull()?.view
            list?.let { ScreensAppRun.viewWithText(it, "Welcome bonus") } != null
        }
        ScreensAppRun.tap(list!!, "Welcome bonus")

        val detail = ScreensAppRun.awaitStarted(PromotionDetailActivity::class.java)
        assertEquals("Welcome bonus", detail.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        ScreensAppRun.tap(detail.window.decorView, detail.getString(R.string.promotion_participate))
        // Waits for the server to record campaign "1" for this player before checking the accepted
        // status on the detail screen.
        ScreensAppRun.waitUntil("the campaign accepted") { "1" in user.acceptedCampaigns }
        waitForText(detail, detail.getString(R.string.campaign_status_accepted))
    }

    @Test
    fun superMenuOpensTheKingsTopTheDailyRecordsAndTheVipLoyaltyProgramme() {
        vipSuperMenu()
        // Set before launch together with vipSuperMenu, as every override in these tests is.
        ScreensAppRun.server.state().remoteConfigOverrides["isLoyaltyProgramAvailable"] = true
        val activity = launch()
        val user = signIn(activity, "+79005550006")

        openSuperMenuSection(activity, activity.getString(R.string.kings_top_title))
        ScreensAppRun.waitUntil("the Kings top") { activity.shows<KingsTopContainerFragment>() }
        // The Kings top marks the signed-in player's own row by appending " (you)" to the number.
        waitForText(activity, "${user.number} (you)")

        openSuperMenuSection(activity, activity.getString(R.string.daily_record_title))
        ScreensAppRun.waitUntil("the daily records") { activity.shows<WeeklyRecordsContainerFragment>() }
        waitForText(activity, activity.getString(R.string.daily_record_jackpot_title))

        // The VIP row's subtitle: the programme's balance and its currency (the new player has none yet).
        openSuperMenuSection(activity, "0.00 RUB")
        // The VIP row leads to the same discovery fragment as the rewards link, told apart here by
        // its service.
        ScreensAppRun.waitUntil("the VIP loyalty programme") { discoveryService(activity) == DiscoveryServices.VIP_LOYALTY_PROGRAM }
    }

    /**
     * This test and the next configure a 360dp by 2400dp screen and wait for the header buttons
     * with isShown before clicking.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun profileHeaderInvitesAFriend() {
        ScreensAppRun.server.state().remoteConfigOverrides["isInviteFriendButtonAvailable"] = true
        val activity = launch()
        val user = signIn(activity, "+79005550007")
        activity.findViewById<View>(R.id.bProfile).performClick()
        ScreensAppRun.waitUntil("the invite button in the profile header") {
            ScreensAppRun.shownFragments(activity).any { it is NewProfileFragment } && activity.findViewById<View>(R.id.cvInviteFriendButton)?.isShown == true
        }

        // Drains the activities Robolectric already recorded during launch and sign-in, so the
        // next started activity after the click is the one the invite button opened.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        while (started.nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.cvInviteFriendButton).performClick()
        // The expected link carries the player's number as acc and lng=en.
        assertEquals(Uri.parse("https://partners.example/services/p2p/affiliate.html?acc=${user.number}&lng=en"), started.nextStartedActivity?.data)
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun profileHeaderVipStatusOpensItsInfo() {
        val activity = launch()
        signIn(activity, "+79005550008")
        activity.findViewById<View>(R.id.bProfile).performClick()
        // The header's info button is awaited until visible before it is clicked, since
        // performClick needs the view to exist.
        ScreensAppRun.waitUntil("the VIP status in the profile header") { activity.findViewById<View>(R.id.ivInfoButton)?.isShown == true }
        activity.findViewById<View>(R.id.ivInfoButton).performClick()
        // The info screen is identified by its container fragment, then by a row of text from the
        // remote config.
        ScreensAppRun.waitUntil("the VIP status info") { activity.shows<com.tordedor.presentation.vip.VipInfoContainerFragment>() }
        // A row of the remote config's information scheme.
        waitForText(activity, "Gold status")
    }
}
