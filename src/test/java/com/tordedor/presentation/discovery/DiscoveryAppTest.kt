/*
 * Robolectric tests of DiscoveryFragment, the screen that hosts each embedded web service. Each
 * test launches the navigation activity and opens a service through the global navigator, either
 * by a custom-scheme link or by a direct open method. It then awaits the fragment whose arguments
 * name that service until its web view has had data loaded with a base URL. The page's script is
 * simulated by post, which calls the JS interface registered under the service's name. The app's
 * replies are read as the last JavaScript evaluated on the shadow web view.
 */
package com.tordedor.presentation.discovery

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.common.extensions.WebViewJsInterface
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.navigation.GlobalNavigatorActionEvent
import com.tordedor.presentation.navigation.GlobalNavigatorActionEventModel
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowWebView

/**
 * The embedded web services (casino, live casino, TV games, coin, gems ...) share one host, the
 * Discovery screen: it builds the service's page from the assets the server's service discovery
 * names (stylesheets inlined, scripts linked), and the page talks to the app through the JS bridge
 * named after the service (its messages in, the app's answers back as scripts).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class DiscoveryAppTest {

    /**
     * One server for the whole class; the remote config overrides it holds are cleared after every
     * test so that a flag set by one test doesn't reach the next.
     */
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

    /**
     * Read afresh on each use; the trailing slash is trimmed so that a base ending in "/" still
     * gives a single slash before "service-discovery", e.g. "<base>/service-discovery/service/".
     */
    private val serviceRoot get() = ScreensAppRun.server.baseUrl().trimEnd('/') + "/service-discovery/service/"

    @Test
    fun slotsLinkOpensTheCasinoPageThatTalksThroughTheBridge() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // The slots campaign link maps to the SLOTS service.
        activity.globalNavigatorFactory.navigator.handleCustomScheme(Uri.parse("tordedor://nativeapp?campaign_type=slots"))

        val (casino, page) = awaitPage(activity, DiscoveryServices.SLOTS)
        val service = DiscoveryServices.SLOTS.serviceName
        // The page is loaded with the service's own address as base URL, so the page's relative
        // references resolve under it.
        assertEquals(serviceRoot + service, page.baseUrl)
        // Scripts are linked by absolute URL under the service's static path rather than inlined.
        assertTrue(page.data, page.data.contains("$serviceRoot$service/static/$service.js"))
        // A rule from the stylesheet appears in the page's text, so the stylesheet's content is
        // inlined.
        assertTrue(page.data, page.data.contains("#content-wrapper{font-family:sans-serif"))
        // The stylesheet's files resolve under the service's address; a path without its leading
        // slash still resolves there; assets other than stylesheets and scripts are left out.
        assertTrue(page.data, page.data.contains("url($serviceRoot$service/static/bg.png)"))
        assertTrue(page.data, page.data.contains("$serviceRoot$service/static/vendor.js"))
        assertFalse(page.data, page.data.contains("logo.png"))

        // The page's script reports it has loaded: the app tells it where to render.
        casino.post("""{"type":"service:loaded","id":"$service","scope":"$service"}""")
        // The app's reply is the render message, which carries the wrapper selector the page must
        // render into.
        awaitAnswer(casino) { it.contains("\"id\":\"service:render\"") && it.contains("#content-wrapper") }
        // The page asks for its proxy prefix: the service's address on the app's host.
        casino.post("""{"type":"request:data","id":"proxy-prefix","scope":"$service","payload":{}}""")
        // The reply echoes the request's id and carries the service's address as data, with no
        // trailing slash.
        awaitAnswer(casino) { it.contains("\"id\":\"proxy-prefix\"") && it.contains("\"data\":\"$serviceRoot$service\"") }
    }

    @Test
    fun pageSetsAndHidesTheHeaderAndHandsAppLinksToTheApp() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // The casino entry point opens the same SLOTS service as the slots link.
        activity.globalNavigatorFactory.navigator.openEvaCasino()
        val (casino, _) = awaitPage(activity, DiscoveryServices.SLOTS)
        val view = casino.requireView()

        // A change:page event carries the page title and a primary button whose callback-message
        // the app hands back when the button is pressed.
        casino.post("""{"type":"event","id":"change:page:lobby","scope":"pm-casino","payload":{"page-title":"Lobby",
            "primary":{"btn-title":"Deposit","callback-message":{"data":{"id":"open-deposit"}}}}}""")
        val button = view.findViewById<TextView>(R.id.rightActionButton)
        // The header updates after the message is handled, so the test polls until the title, the
        // button's visibility and its text all match.
        ScreensAppRun.waitUntil("the page's header") {
            view.findViewById<TextView>(R.id.toolbarTitle).text.toString() == "Lobby" && button.isShown && button.text.toString() == "Deposit"
        }
        // The button answers the page with the callback the page gave it.
        button.performClick()
        // The reply is a window.postMessage script whose id is the event's id with ":callback"
        // appended, carrying the callback data the page supplied.
        awaitAnswer(casino) { it.startsWith("window.postMessage(") && it.contains("change:page:lobby:callback") && it.contains("open-deposit") }

        // The page may hide the header, title and button with it.
        casino.post("""{"type":"event","id":"change:interface:header","scope":"pm-casino","payload":{"isShown":false}}""")
        ScreensAppRun.waitUntil("the header to go") { !view.findViewById<View>(R.id.toolbarTitle).isShown && !button.isShown }

        // A link of the app's own scheme on the page goes to the app's main screen, not the web view.
        val web = view.findViewById<WebView>(R.id.webkit)
        // Returning true means the web view doesn't load the app-scheme link itself.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tordedor://nativeapp?campaign_type=live"))
        val app = RuntimeEnvironment.getApplication()
        // nextStartedActivity removes each intent from the queue, so the last non-null one is kept
        // across polls until one targets NavigationActivity.
        var started: android.content.Intent? = null
        ScreensAppRun.waitUntil("the link handed to the app") {
            started = shadowOf(app).nextStartedActivity ?: started
            started?.component?.className == NavigationActivity::class.java.name
        }
        // The started intent carries the page's link unchanged as its data.
        assertEquals("tordedor://nativeapp?campaign_type=live", started!!.dataString)
    }

    @Test
    fun pageRedirectOpensAnotherServiceAtItsPath() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        activity.globalNavigatorFactory.navigator.openEvaCasino()
        val (casino, _) = awaitPage(activity, DiscoveryServices.SLOTS)

        // A redirect:s2s event names another service and a path; the app opens that service's
        // fragment.
        casino.post("""{"type":"event","id":"redirect:s2s","scope":"pm-casino","payload":{"service-name":"live-casino","path":"/lobby"}}""")
        val (_, live) = awaitPage(activity, DiscoveryServices.LIVE_CASINO)
        // The path, leading slash included, is appended to the service's address: "live-casino"
        // plus "/lobby".
        assertEquals(serviceRoot + "live-casino/lobby", live.baseUrl)
        // Scripts still come from the service's static root, not from under the path.
        assertTrue(live.data, live.data.contains("${serviceRoot}live-casino/static/live-casino.js"))
    }

    @Test
    fun tvGamesOpenTheProvidersPageOfTheTvGamesService() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // This build's brand has one TV games service, with each provider at its own path.
        activity.globalNavigatorFactory.navigator.openBetGames()

        val (_, page) = awaitPage(activity, DiscoveryServices.TV_GAMES)
        // The provider is a path under the single TV games service, not a service of its own.
        assertEquals(serviceRoot + "tvgames/providers/betgames", page.baseUrl)
        assertTrue(page.data, page.data.contains("${serviceRoot}tvgames/static/tvgames.js"))
    }

    @Test
    fun casinoDeepLinkOpensTheCasinoWhenTheConfigOffersIt() {
        // Set before the launch so that the remote config loaded at start-up already offers the
        // casino.
        ScreensAppRun.server.state().remoteConfigOverrides["isTainCasinoAvailable"] = true
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)

        activity.globalNavigatorFactory.navigator.handleCustomScheme(Uri.parse("tordedor://nativeapp?campaign_type=casino"))
        val (_, page) = awaitPage(activity, DiscoveryServices.TAIN_CASINO)
        // With no path the base URL is the service's address alone.
        assertEquals(serviceRoot + "tain-casino", page.baseUrl)
    }

    @Test
    fun serviceLinkOpensTheGemsServiceAtItsPath() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // The s2s link carries its target as JSON in campaign_param; Uri.Builder encodes it into
        // the query.
        val link = Uri.Builder().scheme("tordedor").authority("nativeapp")
            .appendQueryParameter("campaign_type", "s2s")
            .appendQueryParameter("campaign_param", """{"service-name":"fe-gems","path":"/loot-boxes"}""").build()

        activity.globalNavigatorFactory.navigator.handleCustomScheme(link)
        val (_, page) = awaitPage(activity, DiscoveryServices.GEMS)
        assertEquals(serviceRoot + "fe-gems/loot-boxes", page.baseUrl)
    }

    @Test
    fun partnerLinksOpenTheirServicesAndASignedInPlayerFantasyAndTheAvatar() {
        // All four partner flags are turned on before the launch, since the config is read then.
        listOf("isVirtualSportAvailable", "isTotoLotteryAvailable", "isFootbossAvailable", "isScorumAvailable")
            .forEach { ScreensAppRun.server.state().remoteConfigOverrides[it] = true }
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        val navigator = activity.globalNavigatorFactory.navigator
        // Each partner's campaign link opens its service, as the remote config offers it.
        mapOf(
            "virtual_sports" to DiscoveryServices.VIRTUAL_SPORTS, "toto" to DiscoveryServices.TOTO_LOTTERY,
            "horse_racing" to DiscoveryServices.HORSE_RACING, "footboss" to DiscoveryServices.FOOTBOSS,
            "scorum" to DiscoveryServices.SCORUM, "promo" to DiscoveryServices.PROMO,
        ).forEach { (link, service) ->
            navigator.handleCustomScheme(Uri.parse("tordedor://nativeapp?campaign_type=$link"))
            // Links are handled in turn; earlier pages may still be shown, and awaitPage picks the
            // fragment by its service argument, so each check sees its own page.
            assertEquals(serviceRoot + service.serviceName, awaitPage(activity, service).second.baseUrl)
        }

        // Fantasy and the gamification avatar open for a signed-in player.
        SignInAppRun.signIn(activity, "+70000000001", "password1")
        navigator.openFantasy()
        assertEquals(serviceRoot + DiscoveryServices.FANTASY.serviceName, awaitPage(activity, DiscoveryServices.FANTASY).second.baseUrl)
        // The avatar is reached through the global navigation action handler rather than a link.
        navigator.handleGlobalNavigationActionEvent(GlobalNavigatorActionEventModel(GlobalNavigatorActionEvent.GAMIFICATION))
        assertEquals(serviceRoot + DiscoveryServices.GAMIFICATION.serviceName, awaitPage(activity, DiscoveryServices.GAMIFICATION).second.baseUrl)
    }

    @Test
    fun signedOutPlayerIsAskedToSignInForFantasy() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        activity.globalNavigatorFactory.navigator.openFantasy()

        // A signed-out player is sent to the login activity, and no discovery page is opened in
        // the meantime.
        ScreensAppRun.awaitStarted(LoginActivity::class.java)
        assertTrue(ScreensAppRun.shownFragments(activity).none { it is DiscoveryFragment })
    }

    @Test
    fun coinOpensForASignedInPlayerAndClosesOnItsCloseEvent() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        SignInAppRun.signIn(activity, "+70000000001", "password1")

        // The calculated_bet link opens the COIN service for a signed-in player.
        activity.globalNavigatorFactory.navigator.handleCustomScheme(Uri.parse("tordedor://nativeapp?campaign_type=calculated_bet"))
        val (coin, _) = awaitPage(activity, DiscoveryServices.COIN)
        coin.post("""{"type":"event","id":"coin:modal:close","scope":"coin-widget","payload":{}}""")
        // The close event removes the coin fragment, so the lookup by service returns null.
        ScreensAppRun.waitUntil("the coin to close") { shown(activity, DiscoveryServices.COIN) == null }
    }

    @Test
    fun offlineServiceShowsNoConnectionAndLoadsOnRetry() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // No active network info is taken as offline; the original is saved first and restored in
        // finally, so later steps and tests still have a network even if an assertion fails.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        try {
            activity.globalNavigatorFactory.navigator.openInstantGames()
            // Waits for the view rather than a loaded page, since no page is loaded while offline.
            ScreensAppRun.waitUntil("the instant games screen") { shown(activity, DiscoveryServices.INSTANT_GAMES)?.view != null }
            val games = shown(activity, DiscoveryServices.INSTANT_GAMES)!!
            val error = games.requireView().findViewById<View>(R.id.errorView)
            assertEquals(View.VISIBLE, error.visibility)
            // While offline the web view has received no data.
            assertNull(loaded(games))
        } finally {
            connectivity.setActiveNetworkInfo(network)
        }

        // With the network back, retry builds the page as usual.
        shown(activity, DiscoveryServices.INSTANT_GAMES)!!.requireView().findViewById<View>(R.id.abvRetry).performClick()
        val (_, page) = awaitPage(activity, DiscoveryServices.INSTANT_GAMES)
        assertEquals(serviceRoot + "instant-games", page.baseUrl)
    }

    @Test
    fun absoluteLinkOpensAnAllowedHostInAWebDialogOnly() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // Wraps any URL as an absolute campaign link, encoded as a query parameter.
        fun absolute(url: String) = Uri.Builder().scheme("tordedor").authority("nativeapp")
            .appendQueryParameter("campaign_type", "absolute").appendQueryParameter("campaign_param", url).build()
        // Dialogs are looked up among the activity's own fragments.
        fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<AbsolutePathWebDialogFragment>()

        // A host the remote config doesn't allow opens nothing; an allowed one (the stand-in names
        // the host it was asked on, localhost) opens.
        activity.globalNavigatorFactory.navigator.handleCustomScheme(absolute("https://elsewhere.example/page"))
        val page = "https://localhost:${Uri.parse(ScreensAppRun.server.baseUrl()).port}/content/uploads/terms.png"
        activity.globalNavigatorFactory.navigator.handleCustomScheme(absolute(page))

        ScreensAppRun.waitUntil("the web dialog") { dialogs().any { it.view != null } }
        // Both links were handled, but only one dialog exists, so the host the config doesn't
        // allow opened nothing.
        assertEquals(1, dialogs().size)
        // The dialog's web view loads the URL itself, unchanged.
        assertEquals(page, shadowOf(dialogs().single().requireView().findViewById<WebView>(R.id.webkit)).lastLoadedUrl)
    }

    /**
     * The first shown discovery fragment whose serialized service argument equals the given one,
     * or null if there is none.
     */
    private fun shown(activity: NavigationActivity, service: DiscoveryServices): DiscoveryFragment? =
        ScreensAppRun.shownFragments(activity).filterIsInstance<DiscoveryFragment>()
            .firstOrNull { it.arguments?.getSerializable(DiscoveryFragment.KEY_DISCOVERY_SERVICE) == service }

    /**
     * Null until the fragment has a view and its web view has received loadDataWithBaseURL;
     * otherwise the data and base URL of the latest such call.
     */
    private fun loaded(fragment: DiscoveryFragment): ShadowWebView.LoadDataWithBaseURL? =
        fragment.view?.findViewById<WebView>(R.id.webkit)?.let { shadowOf(it).lastLoadDataWithBaseURL }

    /**
     * Polls until the service's page has loaded, then returns the fragment with that load.
     */
    private fun awaitPage(activity: NavigationActivity, service: DiscoveryServices): Pair<DiscoveryFragment, ShadowWebView.LoadDataWithBaseURL> {
        ScreensAppRun.waitUntil("the ${service.serviceName} page") { shown(activity, service)?.let(::loaded) != null }
        val fragment = shown(activity, service)!!
        return fragment to loaded(fragment)!!
    }

    /** A message from the page's script, through the bridge the fragment named after its service. */
    private fun DiscoveryFragment.post(message: String) {
        // The service comes from the fragment's own arguments, and its serviceName is the name the
        // JS interface was registered under.
        val service = requireArguments().getSerializable(DiscoveryFragment.KEY_DISCOVERY_SERVICE) as DiscoveryServices
        val bridge = shadowOf(requireView().findViewById<WebView>(R.id.webkit)).getJavascriptInterface(service.serviceName)
        (bridge as WebViewJsInterface).postMessage(message)
    }

    /**
     * Only the most recent evaluated script is tested; while none has been evaluated the check is
     * false.
     */
    private fun awaitAnswer(fragment: DiscoveryFragment, matches: (String) -> Boolean) {
        val web = shadowOf(fragment.requireView().findViewById<WebView>(R.id.webkit))
        ScreensAppRun.waitUntil("the app's answer to the page") { web.lastEvaluatedJavascript?.let(matches) == true }
    }
}
