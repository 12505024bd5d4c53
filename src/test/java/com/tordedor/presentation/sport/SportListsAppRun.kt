package com.tordedor.presentation.sport

import android.view.View
import com.tordedor.common.extensions.lastClickTime
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.ScreensAppRun.hasText
import com.tordedor.presentation.ScreensAppRun.texts
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.top.TopFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import stubserver.State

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
}
