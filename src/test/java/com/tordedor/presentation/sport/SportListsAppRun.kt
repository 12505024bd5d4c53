package com.tordedor.presentation.sport

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.Gson
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.common.extensions.lastClickTime
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.favorite.FavoritesContainerFragment
import com.tordedor.presentation.history.bets.UserBetsFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.search.SearchContainerFragment
import com.tordedor.presentation.sport.tournament.SingleTournamentFragment
import com.tordedor.presentation.sport.userbets.BetInfoFragment
import com.tordedor.presentation.top.TopFragment
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pm.tech.ams.search.common.view.EditTextWithClearBtn
import stubserver.State
import tech.pm.ams.favorites.presentation.FavoritesFragment
import tech.pm.ams.parisearch.presentation.main.PariSearchMainFragment

/**
 * What the sport lists' whole-app tests share: the server stand-in for the class, a new app each
 * test, a stand-in player signed in through the app's login, and waits for a screen's texts.
 */
abstract class SportListsAppRun {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    /** Each test starts a new app: the safe-click guard's last click (a process-wide value) is not from it. */
    @Before
    fun newAppProcess() {
        lastClickTime = 0L
    }

    @After
    fun clearOverrides() = ScreensAppRun.server.state().remoteConfigOverrides.clear()

    protected fun player(phone: String): State.User =
        ScreensAppRun.server.state().register("secret1", "player$phone@example.com", phone, 1).apply { balance = 1000.0 }

    /** The launched app with [user] signed in through its login. */
    protected fun signedIn(user: State.User): NavigationActivity {
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the Top tab") { ScreensAppRun.shownFragments(shell).any { it is TopFragment } }
        SignInAppRun.signIn(shell, user.phone, "secret1")
        return shell
    }

    protected inline fun <reified T> shown(activity: NavigationActivity): View? =
        ScreensAppRun.shownFragments(activity).lastOrNull { it is T }?.view

    protected fun await(activity: NavigationActivity, what: String, screen: () -> View?, vararg texts: String, meanwhile: () -> Unit = {}) = try {
        ScreensAppRun.waitUntil(what) { meanwhile(); screen()?.let { view -> texts.all { hasText(view, it) } } == true }
    } catch (e: IllegalStateException) {
        throw AssertionError("${e.message}; shown: " + ScreensAppRun.shownFragments(activity).map { it.javaClass.simpleName } +
            " with " + screen()?.let(::texts), e)
    }

    protected fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun hasText(view: View, part: String): Boolean = view.isShown &&
        (view is TextView && view.text.contains(part) || view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), part) })
}
