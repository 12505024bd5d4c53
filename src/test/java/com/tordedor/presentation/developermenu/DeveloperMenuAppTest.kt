/*
 * Robolectric tests that drive the developer menu against one test server shared by the whole
 * class. Each test first launches the navigation activity, then builds the developer menu activity
 * directly from an intent, enters a password, clicks the check button and polls until the menu
 * fragment is shown. The effects are checked through a second SharedPreferencesRepository built
 * over the same application preferences. Values the menu writes are therefore read back from
 * storage, not from the screen.
 */
package com.tordedor.presentation.developermenu

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.app.di.ApplicationModule_ProvideGsonFactory
import com.tordedor.app.di.ApplicationModule_ProvidePreferenceFactory
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.developermenu.baseurl.ChangeBaseUrlDeveloperMenuFragment
import com.tordedor.presentation.developermenu.menu.DeveloperMenuFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.views.inputforms.InputForm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The developer menu: it opens only with the testers' password of the remote config (a wrong one
 * shows an error), its switch turns tester mode on, and it changes the backend's host.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class DeveloperMenuAppTest {

    /**
     * The server starts once before the first test and stops after the last one, so both tests
     * share it and whatever state it keeps.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun testersPasswordUnlocksTheMenuThatTurnsTesterModeOn() {
        // After the launch, which loads the remote config.
        ScreensAppRun.launchTo(NavigationActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through its start-up lifecycle, so its views can be found and
        // clicked as soon as get() returns.
        val menu = Robolectric.buildActivity(DeveloperMenuActivity::class.java, Intent(app, DeveloperMenuActivity::class.java)).setup().get()
        val password = menu.findViewById<InputForm>(R.id.ifDeveloperMenuPassword)

        // A wrong password must leave an error on the input form; the assertion is on the error
        // being non-null, not on its text.
        password.text = "guess"
        menu.findViewById<View>(R.id.tvCheckPassword).performClick()
        assertNotNull(password.error)

        password.text = "tester"
        menu.findViewById<View>(R.id.tvCheckPassword).performClick()
        // Opening the menu fragment doesn't happen within the click, so the test polls the shown
        // fragments until a DeveloperMenuFragment appears.
        ScreensAppRun.waitUntil("the developer menu") { ScreensAppRun.shownFragments(menu).any { it is DeveloperMenuFragment } }

        // Built with the same provider factories the application module uses, so it reads the
        // preference store the menu writes to.
        val preferences = SharedPreferencesRepository(
            ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, ApplicationModule_ProvideGsonFactory.proxyProvideGson()
        )
        assertFalse(preferences.isUserTester())
        ScreensAppRun.tap(menu.window.decorView, "Tester mode")
        // The flag is read right after the tap with no wait, so the switch must have stored it by
        // the time the tap returns.
        assertTrue(preferences.isUserTester())
    }

    @Test
    fun menuChangesTheBackendHost() {
        ScreensAppRun.launchTo(NavigationActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        val menu = Robolectric.buildActivity(DeveloperMenuActivity::class.java, Intent(app, DeveloperMenuActivity::class.java)).setup().get()
        menu.findViewById<InputForm>(R.id.ifDeveloperMenuPassword).text = "tester"
        menu.findViewById<View>(R.id.tvCheckPassword).performClick()
        ScreensAppRun.waitUntil("the developer menu") { ScreensAppRun.shownFragments(menu).any { it is DeveloperMenuFragment } }
        val preferences = SharedPreferencesRepository(
            ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, ApplicationModule_ProvideGsonFactory.proxyProvideGson()
        )
        // The host stored before any edit; every later check compares against it.
        val host = preferences.getBaseUrl().host

        ScreensAppRun.tap(menu.window.decorView, "Change server address")
        ScreensAppRun.waitUntil("the base URL screen") { ScreensAppRun.shownFragments(menu).any { it is ChangeBaseUrlDeveloperMenuFragment } }
        val core = menu.findViewById<EditText>(R.id.etCoreUrl)
        // The base URL screen opens with the stored host already in the core field.
        assertEquals(host, core.text.toString())

        // Not a host: nothing is kept.
        core.setText("not a host")
        menu.findViewById<View>(R.id.tvSaveBaseUrl).performClick()
        // Invalid input gives the url_is_incorrect toast, and the stored host stays the one read
        // before.
        assertEquals(menu.getString(R.string.url_is_incorrect), ShadowToast.getTextOfLatestToast())
        assertEquals(host, preferences.getBaseUrl().host)

        core.setText("core.example.com")
        menu.findViewById<View>(R.id.tvSaveBaseUrl).performClick()
        // A valid host gives the dialog_ok toast and is stored exactly as typed.
        assertEquals(menu.getString(R.string.dialog_ok), ShadowToast.getTextOfLatestToast())
        assertEquals(core.text.toString(), preferences.getBaseUrl().host)
    }
}
