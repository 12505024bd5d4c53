/*
 * Drives a DiscoveryController with JSON messages shaped like a page's bridge messages and checks
 * the DiscoveryEvent list it hands to nativeCommandRunnable. The controller runs over a real
 * EventBus, real preferences and repositories, and a proxy AccountManager with no session. Every
 * message goes through page, which always sets the scope to live-casino. After each step taken
 * drains the collected events, so each assertion sees only what the last messages caused. Answers
 * meant for the page arrive as ExecuteJsCode, whose command is parsed back as JSON.
 */
package com.tordedor.domain.discovery

import android.net.Uri
import com.tordedor.app.di.ApplicationModule_ProvideGsonFactory
import com.tordedor.app.di.ApplicationModule_ProvidePreferenceFactory
import com.tordedor.common.events.LogoutEvent
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.device.DeviceIdRepository
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.common.LoginEventPublisher
import com.tordedor.domain.common.LogoutEventPublisher
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.EventBus
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules of the JS bridge every embedded service rests on: what the app does for each message a
 * page sends (header buttons, the app's screens, data answers) and what it tells the page itself.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryBridgeRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val gson = ApplicationModule_ProvideGsonFactory.proxyProvideGson()
    private val preferences = SharedPreferencesRepository(ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, gson)
    /**
     * A real bus is needed because the logout test sends LogoutEvent on this same instance, and
     * the LogoutEventPublisher given to the controller is built on it.
     */
    private val eventBus = EventBus()
    /**
     * Filled in order by nativeCommandRunnable and emptied only by taken.
     */
    private val events = mutableListOf<DiscoveryEvent>()

    /** A signed-out player: no session, no account. */
    private val accountManager = Proxy.newProxyInstance(AccountManager::class.java.classLoader, arrayOf(AccountManager::class.java)) { _, method, _ ->
        when {
            // An empty BehaviorSubject emits nothing, so anything subscribing to the session
            // stream gets a stream but never sees a session.
            method.name == "getAccountSessionObservable" -> BehaviorSubject.create<Any>()
            // Methods returning a primitive boolean cannot return null, because the proxy's result
            // is unboxed and null would throw, so each such check answers false. Every other
            // method returns null.
            method.returnType == java.lang.Boolean.TYPE -> false
            else -> null
        }
    } as AccountManager

    /**
     * Every collaborator is real except the account manager. services and nativeCommandRunnable
     * are set in apply, so they are in place before the first message.
     */
    private val controller = DiscoveryController(
        LoginEventPublisher(eventBus), LogoutEventPublisher(eventBus), preferences, gson, accountManager,
        LanguageAppRepository(preferences, LokaliseHelper(app)), DeviceIdRepository(app),
        BrandRepository(ConfigRepository(), accountManager), ConfigRepository()
    ).apply {
        services = DiscoveryServices.LIVE_CASINO
        nativeCommandRunnable = { events += it }
    }

    /**
     * The payload is pasted into the envelope unquoted, so it must be JSON object text. It
     * defaults to "{}".
     */
    private fun page(type: String, id: String, payload: String = "{}") =
        controller.handleEvent("""{"type":"$type","id":"$id","scope":"live-casino","payload":$payload}""")

    /**
     * Copies the list before clearing it, so the returned list keeps its events.
     */
    private fun taken(): List<DiscoveryEvent> = events.toList().also { events.clear() }

    @Test
    fun pageChangesSetTheTitleAndTheHeaderButtons() {
        // A page change with both buttons yields exactly three events, in order: title, primary
        // button, then secondary.
        page("event", "change:page:lobby", """{"page-title":"Lobby","primary":{"btn-title":"Deposit","callback-message":{"data":{"id":"open-deposit"}}},
            "secondary":{"btn-title":"","callback-message":{"data":{"id":"reload"}}}}""")
        val lobby = taken()
        assertEquals(UpdateTitle("Lobby"), lobby[0])
        val primary = lobby[1] as ShowPrimaryButton
        assertEquals("Deposit", primary.title)
        // Pressing it answers the page under the page's id with the button's callback.
        val answer = JSONObject(primary.response)
        // The answer id is the page's id with ":callback" added, so "change:page:lobby" becomes
        // "change:page:lobby:callback".
        assertEquals("change:page:lobby:callback", answer.getString("id"))
        assertEquals("open-deposit", answer.getJSONObject("payload").getString("data"))
        // The secondary's callback id "reload" chooses ButtonType.RELOAD.
        assertEquals(ButtonType.RELOAD, (lobby[2] as ShowBackButton).buttonType)

        // This page has no primary block, so HidePrimaryButton takes the primary's place, and
        // "back-click" chooses ButtonType.BACK.
        page("event", "change:page:table", """{"page-title":"Table 7","secondary":{"btn-title":"","callback-message":{"data":{"id":"back-click"}}}}""")
        val table = taken()
        assertEquals(listOf(UpdateTitle("Table 7"), HidePrimaryButton), table.take(2))
        assertEquals(ButtonType.BACK, (table[2] as ShowBackButton).buttonType)

        page("event", "change:page:rules", """{"page-title":"Rules"}""")
        // With neither button given, both are hidden and nothing else is emitted.
        assertEquals(listOf(UpdateTitle("Rules"), HidePrimaryButton, HideSecondaryButton), taken())
    }

    @Test
    fun pageRequestsOpenTheAppsScreens() {
        page("event", "redirect:deposit")
        page("event", "redirect:withdrawal")
        page("event", "redirect:main")
        page("event", "redirect:user-bonuses")
        // The login screen is requested under type request:modal, not event, and still arrives in
        // message order.
        page("request:modal", "modal:login")
        page("event", "change:interface:header", """{"isShown":false}""")
        assertEquals(
            listOf(DepositScreenRedirect, WithDrawScreenRedirect, TopScreenRedirect, UserBonusScreenRedirect, OpenLoginScreen, ChangeToolbarVisibility(false)),
            taken()
        )

        // An event of the line becomes the app's own link to it.
        page("event", "redirect:event", """{"data":"4711"}""")
        // single() also checks that the redirect produced exactly one event.
        val link = (taken().single() as CustomSchemeRedirect).uri
        assertEquals("event", link.getQueryParameter("campaign_type"))
        // The payload's data value becomes the campaign_param_mvp query parameter, unchanged.
        assertEquals("4711", link.getQueryParameter("campaign_param_mvp"))

        // A service the app doesn't know, a redirect it doesn't know, a header change without the flag: nothing.
        page("event", "redirect:s2s", """{"service-name":"no-such-service"}""")
        page("event", "redirect:nowhere")
        page("event", "change:interface:header", "{}")
        assertEquals(emptyList<DiscoveryEvent>(), taken())

        page("request:notification", "notification:common-error", """{"content":"Table closed"}""")
        assertEquals(listOf<DiscoveryEvent>(ShowCommonError("Table closed")), taken())
    }

    @Test
    fun dataRequestsAreAnsweredUnderTheRequestsIdAndUnknownOnesWithAnError() {
        page("request:data", "render-container")
        page("request:data", "base-url")
        page("request:data", "no-such-data")
        page("request:data", "user-data")
        // Each data request is answered only by an ExecuteJsCode, so the cast fails on any other
        // event.
        val answers = taken().map { JSONObject((it as ExecuteJsCode).command) }

        // Answers keep the request order and echo each request's id, including the unknown one.
        assertEquals(listOf("render-container", "base-url", "no-such-data", "user-data"), answers.map { it.getString("id") })
        assertTrue(answers.all { it.getString("type") == "request:data" && it.getString("scope") == "live-casino" })
        assertEquals("#content-wrapper", answers[0].getJSONObject("payload").getString("data"))
        assertEquals("/", answers[1].getJSONObject("payload").getString("data"))
        // An unknown id gets an error field in the payload instead of data.
        assertEquals("Not implemented", answers[2].getJSONObject("payload").getString("error"))
        // A guest's user data: an empty success like the other answers.
        assertEquals("", answers[3].getJSONObject("payload").getString("data"))
    }

    @Test
    fun theAppTellsThePageOfASignOutUntilItsHostIsLeft() {
        // Without any page message, a logout on the bus alone reaches the page as a user:logout
        // message in the controller's scope.
        eventBus.send(LogoutEvent())
        val told = JSONObject((taken().single() as ExecuteJsCode).command)
        assertEquals("user:logout", told.getString("id"))
        assertEquals("live-casino", told.getString("scope"))

        // After detachController, a second logout produces no event.
        controller.detachController()
        eventBus.send(LogoutEvent())
        assertEquals(emptyList<DiscoveryEvent>(), taken())
    }
}
