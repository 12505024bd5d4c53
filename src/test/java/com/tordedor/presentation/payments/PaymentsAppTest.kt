/*
 * Robolectric tests of the cashier flow against the shared test server. The deposit and withdrawal
 * tests sign in a seeded player, call the navigator, wait for the cashier activity, and then take
 * the implicit VIEW intent from the started-activity queue. They check its path and query
 * parameters, and the deposit test also fetches the page itself. The incomplete-profile test
 * expects a dialog and no WithdrawCashierActivity start. The redirect test checks that the return
 * URL resolves to PaymentsDeepLinkActivity and that opening it starts NavigationActivity and adds
 * one tagged work item.
 */
package com.tordedor.presentation.payments

import android.content.Intent
import android.net.Uri
import androidx.work.WorkManager
import com.tordedor.app.TestAndroidApplication
import com.tordedor.app.work.OneTimeTaskWorker
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.payments.deeplink.PaymentsDeepLinkActivity
import com.tordedor.presentation.payments.ph2.cashier.DepositCashierActivity
import com.tordedor.presentation.payments.ph2.cashier.WithdrawCashierActivity
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/**
 * Payments through the cashier: deposit and withdrawal ask the server for the cashier's address
 * and open it in Custom Tabs with the player's session; a player the account doesn't allow to
 * withdraw gets the explanation instead; the cashier's redirect back brings the player to the app.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class PaymentsAppTest {

    /**
     * Every test in the class uses the same server through these static hooks.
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
    fun depositOpensTheCashierWithTheSessionAndTheWayBack() {
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // The deposit needs a signed-in player, and this phone and password belong to account
        // 100001.
        SignInAppRun.signIn(navigation, "+70000000001", "password1")

        navigation.globalNavigatorFactory.navigator.openDeposit()
        val cashier = ScreensAppRun.awaitStarted(DepositCashierActivity::class.java)
        // The cashier activity hands off to the browser, so the page is read from the queued VIEW
        // intent.
        val page = awaitBrowser()

        assertEquals("/cashier/deposit", page.path)
        // The session id must equal the token the app holds after sign-in.
        assertEquals(session(), page.getQueryParameter("session_id"))
        assertEquals(
            ScreensAppRun.server.baseUrl().trimEnd('/') + "/native-application/payment-redirect?type=deposit&result=success",
            page.getQueryParameter("success_url")
        )
        // The app's parameters apart from the server's.
        assertEquals("en", page.getQueryParameter("user_language"))
        assertEquals("NATIVE_ANDROID", page.getQueryParameter("xChannel"))
        // The page the browser opens: the cashier of the player's account.
        assertTrue(URL(page.toString()).readText().contains("deposit - account 100001"))
        // The cashier activity finishes itself once the browser is started.
        assertTrue(cashier.isFinishing)
    }

    @Test
    fun withdrawalOpensTheCashierForAnAllowedAccount() {
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java)
        SignInAppRun.signIn(navigation, "+70000000001", "password1")

        navigation.globalNavigatorFactory.navigator.openWithdrawal()
        ScreensAppRun.awaitStarted(WithdrawCashierActivity::class.java)
        val page = awaitBrowser()

        assertEquals("/cashier/withdrawal", page.path)
        // The withdrawal passes the account number of the signed-in player.
        assertEquals("100001", page.getQueryParameter("account"))
        assertTrue(page.getQueryParameter("fail_url")!!.endsWith("/native-application/payment-redirect?type=withdrawal&result=error"))
    }

    @Test
    fun withdrawalOfAnIncompleteProfileExplainsInsteadOfOpeningTheCashier() {
        // Seeds a new player on the server, who is then used for the withdrawal.
        ScreensAppRun.server.state().register("secret12", "fresh@example.test", "+70000000555", 1)
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java)
        SignInAppRun.signIn(navigation, "+70000000555", "secret12")

        navigation.globalNavigatorFactory.navigator.openWithdrawal()
        // getLatestDialog is null until a dialog has been shown, hence the null-safe check.
        ScreensAppRun.waitUntil("the explanation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Drains every intent started so far, so a cashier start at any point fails the assertion.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == WithdrawCashierActivity::class.java.name })
    }

    @Test
    fun cashierRedirectBringsThePlayerBackAndReloadsTheAccount() {
        ScreensAppRun.launchTo(NavigationActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The cashier's return link (the success_url the app gave it), as the browser hands it to the app.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(ScreensAppRun.server.baseUrl() + "native-application/payment-redirect?type=deposit&result=success"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager proves that the manifest's filter routes the
        // return URL to the deep-link activity.
        assertEquals(PaymentsDeepLinkActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)

        val workManager = WorkManager.getInstance(app)
        // Read without blocking the main thread: the app's work may wait on it.
        fun reloads(): Int {
            // The result is a future, and it is not ready at once.
            val infos = workManager.getWorkInfosByTag(OneTimeTaskWorker::class.java.name)
            // Waiting for isDone before calling get() means get() cannot block the main thread.
            ScreensAppRun.waitUntil("the app's work list") { infos.isDone }
            return infos.get().size
        }
        // Work count before the redirect, so the later check can require exactly one more.
        val before = reloads()

        val activity = Robolectric.buildActivity(PaymentsDeepLinkActivity::class.java, back).setup().get()
        // The deep-link activity finishes itself right after setup.
        assertTrue(activity.isFinishing)
        var next: Intent? = null
        ScreensAppRun.waitUntil("the app's main screen") {
            // Keeps the last intent seen when the queue is empty, so an intent found on an earlier
            // check is not lost.
            next = shadowOf(app).nextStartedActivity ?: next
            next?.component?.className == NavigationActivity::class.java.name
        }
        // The redirect must queue exactly one new OneTimeTaskWorker item.
        ScreensAppRun.waitUntil("the account reload to be queued") { reloads() == before + 1 }
    }

    /**
     * Null when no session is present, because of the safe call.
     */
    private fun session(): String? = com.tordedor.app.AndroidApplication.getApplicationComponent().accountManager().accountSession?.token

    /** The page the app hands to Custom Tabs (a VIEW intent for the browser). */
    private fun awaitBrowser(): Uri {
        val app = RuntimeEnvironment.getApplication()
        var page: Uri? = null
        ScreensAppRun.waitUntil("the cashier page in the browser") {
            // Only an implicit VIEW intent (no component) counts as the browser. Other queued
            // intents are consumed and skipped.
            shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW && it.component == null }?.let { page = it.data }
            page != null
        }
        return page!!
    }
}
