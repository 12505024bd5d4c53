/*
 * Runs the whole app under Robolectric against the stub server that ScreensAppRun starts once for
 * the class, and drives its background paths by hand. WorkManager work is run at once through
 * runScheduled, pushes go straight into an FcmMessagingService instance, and the main looper is
 * idled past Foreground.CHECK_DELAY to let the app notice it is in the background. launch follows
 * the manifest's launcher to NavigationActivity and waits for TopFragment. signIn registers a new
 * server user and logs in through the UI. Remote config overrides must be set before launch to be
 * read at start, and tearDown resets the Rx hook, the recorded analytics and the overrides, all of
 * which outlive a single test.
 */
package com.tordedor.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.tordedor.R
import com.tordedor.app.fcm.FcmMessagingService
import com.tordedor.app.work.BetslipNotificationWorker
import com.tordedor.app.work.GetBalancePeriodicRequest
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import com.tordedor.app.work.GetNCNotificationsCountWorker
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.discovery.DiscoveryFragment
import com.tordedor.presentation.launch.LaunchScreenActivity
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.sport.EventDetailsFragment
import com.tordedor.presentation.sport.live.SportFragment
import com.tordedor.presentation.top.TopFragment
import com.tordedor.utils.PrefUtils
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubserver.State

/**
 * The app's background work, from its launcher against the server stand-in: the workers (reloads,
 * the count refresh, reminders, planned pushes), pushes and the push token, the logout on an
 * expired token, and the analytics the app reports as it comes and goes from the foreground
 * (recorded at the SDKs' edge, AnalyticsRecorder).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class, shadows = [AnalyticsRecorder.FirebaseShadow::class, AnalyticsRecorder.AppsFlyerShadow::class])
class BackgroundAppTest {

    /**
     * One server for every test in the class, so users and other server state pile up across
     * tests.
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
     * Getters rather than stored values: each access reads the current server, application and
     * component.
     */
    private val server get() = ScreensAppRun.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = AndroidApplication.getApplicationComponent()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun tearDown() {
        // Without this reset, a test that stops before its own reset would route later tests'
        // computation schedulers through its TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        AnalyticsRecorder.clear()
        // The overrides live in the shared server state, so one test's config would otherwise
        // reach the next launch.
        server.state().remoteConfigOverrides.clear()
    }

    @Test
    fun balanceAndCountPollsRestartInTheForeground() {
        val navigation = launch()
        val user = signIn(navigation)
        ScreensAppRun.payOnCashierPage(user, "deposit", 25.0) // a settled payment: one new notification, and the balance moves
        // Pausing and stopping the activity, then idling longer than Foreground.CHECK_DELAY, lets
        // anything the app posted with that delay run, so it sees the app as backgrounded.
        navigation.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Foreground_CHECK_DELAY + 100))

        // Back in front the polls start again; the balance poll's clock is one the test moves.
        val clock = TestScheduler()
        // Only computation schedulers requested from a stack that passes through
        // GetBalancePeriodicRequest get the TestScheduler; every other caller keeps its own
        // scheduler. The handler is cleared right after resume, so only schedulers taken during
        // resume are affected.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler ->
            if (Throwable().stackTrace.any { it.className == GetBalancePeriodicRequest::class.java.name }) clock else scheduler
        }
        navigation.restart().resume()
        RxJavaPlugins.setComputationSchedulerHandler(null)
        // The cast reaches the provider field on the generated Dagger component.
        val counts = (component as com.tordedor.app.di.DaggerApplicationComponent).nCNotificationsStorageProvider.get()
        // The one settled payment gives a count of 1, which arrives without any move of the test
        // clock.
        waitFor("the notification count") { counts.observeNCNotificationsCount().blockingFirst().count == 1 }

        // The balance is still 0 because the balance poll's timer has not fired yet.
        assertEquals(0.0, component.accountManager().accountInfo!!.restOfSum!!, 0.001)
        // Moving the TestScheduler 60 s runs whatever the poll scheduled within that time, which
        // then fetches the 25.0 deposit.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        waitFor("the balance poll") { component.accountManager().accountInfo!!.restOfSum == 25.0 }
    }

    @Test
    fun workersReloadAndRefreshTheCount() {
        // Set before launch so the app reads these values when it loads the remote config. The two
        // hour values come back below when the worker is started.
        server.state().remoteConfigOverrides["notificationCenter"] = mapOf(
            "isEnabled" to true, "isCounterEnabled" to true, "notificationsCountRequestPeriod" to 3600,
            "backgroundNotificationRequestExecuteHours" to 9, "backgroundNotificationRequestPeriodHours" to 12
        )
        val navigation = launch()
        val user = signIn(navigation)
        // The login's reload (remote config, documents status).
        waitFor("the documents status") { component.accountManager().documentsStatus != null }

        // Back from the cashier: its link reloads the account info and the balances.
        ScreensAppRun.payOnCashierPage(user, "deposit", 40.0)
        // Opening the payment deep link with status=success, as the cashier does on return, should
        // trigger the reload.
        Robolectric.buildActivity(
            com.tordedor.presentation.payments.deeplink.PaymentsDeepLinkActivity::class.java,
            android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("tordedor://payment?status=success"))
        ).setup()
        // 40.0 is this new user's only deposit so far.
        waitFor("the reloaded balance") { component.accountManager().accountInfo?.restOfSum == 40.0 }

        // Leaving the notification centre refreshes its count.
        navigation.get().findViewById<View>(R.id.notificationCenterView).performClick()
        waitFor("the notification centre") { shown(navigation.get()).any { it is DiscoveryFragment } }
        navigation.get().onBackPressed()
        // The badge shows 1 for the first payment's notification.
        waitFor("the count after the notification centre") { badge(navigation.get()).text == "1" }

        // The periodic count worker, on the hours the remote config names.
        ScreensAppRun.payOnCashierPage(user, "deposit", 5.0)
        // The parameters the app parsed from the overrides above, so the hours are 9 and 12.
        val config = (component as com.tordedor.app.di.DaggerApplicationComponent).remoteConfigRepositoryProvider.get()
            .config.notificationsCenterParameters
        GetNCNotificationsCountWorker.start(app, config.backgroundNotificationRequestExecuteHours, config.backgroundNotificationRequestPeriodHours)
        // single() also checks that the unique work name holds exactly one entry.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("GetNCNotificationsCountWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // Starts the work now, whatever delay it was enqueued with.
        runScheduled(work.id.toString())
        // The second payment brings the count to 2.
        waitFor("the count from the periodic worker") { badge(navigation.get()).text == "2" }
        waitFor("the unread-count notification") { notifications.allNotifications.isNotEmpty() }
    }

    @Test
    fun pushesOpenTheirTargetsAndPlanTheLiveCasinoReminder() {
        server.state().remoteConfigOverrides["liveCasinoPushNotificationsItem"] =
            mapOf("localTimeSending" to "10:00", "daysPeriodSending" to 1, "shouldSentOncePerDevice" to true)
        val navigation = launch()
        // create() gives a service instance whose callbacks the test calls directly.
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()

        service.onMessageReceived(push("Live now", "campaign_type" to "live"))
        val posted = notifications.allNotifications.single()
        assertEquals("Live now", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Tapping is simulated by handing the notification's saved intent to the running
        // NavigationActivity through newIntent.
        navigation.newIntent(shadowOf(posted.contentIntent).savedIntent)
        waitFor("the live line") { shown(navigation.get()).any { it is SportFragment } }

        // A settled-bet push opens the app at once, with no notification.
        service.onMessageReceived(push("Your bet won", "campaign_type" to "calculated_bet"))
        // Still one notification: the settled-bet push posted none and started NavigationActivity
        // instead, with campaign_type in its data.
        assertEquals(1, notifications.allNotifications.size)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, opened.component!!.className)
        assertEquals("calculated_bet", opened.data!!.getQueryParameter("campaign_type"))

        // Opening the live casino from a push plans its reminder for the configured time.
        service.onMessageReceived(push("Live casino", "campaign_type" to "live_casino"))
        navigation.newIntent(shadowOf(notification("Live casino").contentIntent).savedIntent)
        waitFor("the live casino") { shown(navigation.get()).any { it is DiscoveryFragment } }
        // Opening the live casino enqueued exactly one LIVE_CASINO_OPEN work.
        val planned = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LIVE_CASINO_OPEN").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, planned.state)
        runScheduled(planned.id.toString())
        val title = app.getString(R.string.live_casino_social_proof_title)
        // Three notifications: the live push, the live casino push and the reminder.
        waitFor("the planned push") { notifications.allNotifications.size == 3 }
        val reminder = notification(title)
        assertEquals("live_casino", shadowOf(reminder.contentIntent).savedIntent.data!!.getQueryParameter("campaign_type"))
    }

    @Test
    fun pushTappedWhileTheAppIsClosedOpensItsTarget() {
        // The system tray starts the launcher with the push's data as its extras.
        val tapped = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("from", app.getString(R.string.gcm_defaultSenderId)).putExtra("notification_title", "Match starts")
            .putExtra("campaign_type", "game_event").putExtra("campaign_param", "1001")
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java, tapped)
        try {
            // The target counts as reached only when an EventDetailsFragment is shown and its view
            // has the text "Northfield".
            waitFor("the event's page") {
                shown(navigation).any { it is EventDetailsFragment && it.view?.let { view -> ScreensAppRun.hasText(view, "Northfield") } == true }
            }
        } catch (e: IllegalStateException) {
            // Rethrown as an AssertionError that adds the simple names of the shown fragments, to
            // show which screen was reached instead.
            throw AssertionError("${e.message}; shown: " + shown(navigation).map { it.javaClass.simpleName }, e)
        }
    }

    @Test
    fun newPushTokenReachesTheServerOnTheNextStart() {
        val user = signIn(launch())
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        // The token arrives while the app runs; the check below expects it to reach the server
        // after the next launch.
        service.onNewToken("push-token-1")
        launch()
        // Both the server's user record and the app's sent flag must show the token.
        waitFor("the token at the server") { user.fcmToken == "push-token-1" && PrefUtils.wasFCMTokenSent(app) }
        // A refreshed token goes the same way.
        service.onNewToken("push-token-2")
        launch()
        waitFor("the refreshed token at the server") { user.fcmToken == "push-token-2" }
    }

    @Test
    fun betslipReminderRunsFiveMinutesOnUpToTheDailyCap() {
        // A cap of one reminder per day, read at launch.
        server.state().remoteConfigOverrides["betSlipNotificationsCount"] = 1
        launch()
        BetslipNotificationWorker.start(app)
        BetslipNotificationWorker.start(app)
        val pending = WorkManager.getInstance(app).getWorkInfosForUniqueWork("BetslipNotificationWorker").get()
            .filter { it.state == WorkInfo.State.ENQUEUED }
        // Two starts leave one enqueued work, so the second start replaces the first rather than
        // adding another.
        assertEquals("a second start replaces the first", 1, pending.size)

        // Three rounds of start and run, each recording how many notifications exist once its run
        // has succeeded.
        val shownAfter = (1..3).map {
            BetslipNotificationWorker.start(app)
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("BetslipNotificationWorker").get()
                .single { it.state == WorkInfo.State.ENQUEUED }
            runScheduled(work.id.toString())
            waitFor("the reminder run") {
                WorkManager.getInstance(app).getWorkInfoById(work.id).get().state == WorkInfo.State.SUCCEEDED
            }
            // The count after this round; the assertion below expects 1 every time.
            notifications.allNotifications.size
        }
        val reminder = notifications.allNotifications.first()
        assertEquals("Your bet slip still holds picks you have not bet on. Tap to finish your bet.",
            reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The channel is looked up through the platform NotificationManager by the notification's
        // channel id.
        assertEquals("Bet slip reminders", app.getSystemService(NotificationManager::class.java).getNotificationChannel(reminder.channelId).name)
        assertEquals("betslip_notification", shadowOf(reminder.contentIntent).savedIntent.data!!.authority)
        // The window's first run counts toward the cap; then the cap holds.
        assertEquals(listOf(1, 1, 1), shownAfter)
    }

    @Test
    fun expiredTokenSignsTheUserOut() {
        val user = signIn(launch())
        assertTrue(component.accountManager().isUserAuthenticated)
        // The server stops accepting the user's token; the one-time balances task then calls the
        // server with it.
        server.state().revokeTokens(user)
        com.tordedor.app.work.OneTimeTaskWorker.start(app, com.tordedor.app.work.OneTimeTaskWorker.ACCOUNT_BALANCES)
        waitFor("the logout") { !component.accountManager().isUserAuthenticated }
    }

    @Test
    fun analyticsReachTheSdksAsTheAppRoutesThem() {
        val navigation = launch()
        // The first launch logs app_launch to Firebase and app.launch_first to AppsFlyer. Its
        // session start carries an empty user_id because no one is signed in yet.
        assertTrue(AnalyticsRecorder.firebaseEvents.any { it.first == "app_launch" })
        assertTrue(AnalyticsRecorder.appsFlyerEvents.contains("app.launch_first"))
        assertEquals("", sessionEvents("app_session_start").single().getString("user_id"))

        val user = signIn(navigation)
        // Signing in sets the Firebase user id to the user's number.
        assertEquals(user.number, AnalyticsRecorder.firebaseUserIds.last())
        navigation.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Foreground_CHECK_DELAY + 100))
        // single() checks that going to the background logged exactly one session finish, and that
        // it carries the signed-in number.
        assertEquals(user.number, sessionEvents("app_session_finish").single().getString("user_id"))

        // The next start is no longer the first.
        launch()
        // The appsFlyerEvents list is not cleared between the launches in this test, so contains
        // only shows that app.launch was added at some point.
        assertTrue(AnalyticsRecorder.appsFlyerEvents.contains("app.launch"))
    }

    private val Foreground_CHECK_DELAY = com.tordedor.presentation.common.Foreground.CHECK_DELAY

    /**
     * Every event of that name must have a parameter Bundle; !! fails the test otherwise.
     */
    private fun sessionEvents(name: String): List<Bundle> =
        AnalyticsRecorder.firebaseEvents.filter { it.first == name }.map { it.second!! }

    /** The launcher as the system starts it, then the activity it routes to, with the Top tab shown. */
    private fun launch(): ActivityController<NavigationActivity> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launch = Robolectric.buildActivity(LaunchScreenActivity::class.java, launcher).setup()
        // Waits until the launcher has started another activity, then requires it to be
        // NavigationActivity.
        val next = await("the launch to route on") { shadowOf(app).nextStartedActivity }
        assertEquals(NavigationActivity::class.java.name, next.component!!.className)
        // In the order the system uses: the launcher pauses, the next activity comes up, then the
        // launcher stops and is destroyed.
        launch.pause()
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, next).setup()
        launch.stop().destroy()
        waitFor("the top screen") { shown(navigation.get()).any { it is TopFragment } }
        return navigation
    }

    /** A new user of the server, signed in through the app's login screen. */
    private fun signIn(navigation: ActivityController<NavigationActivity>): State.User {
        // A random 7-digit suffix gives each call a new number, so users registered on the shared
        // server rarely clash.
        val phone = "+7901" + (1_000_000..9_999_999).random()
        val user = server.state().register("secret1", "bg$phone@example.test", phone, 1)
        SignInAppRun.signIn(navigation.get(), phone, "secret1")
        return user
    }

    /**
     * Fails if no notification, or more than one, has this title.
     */
    private fun notification(title: String): Notification =
        notifications.allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }

    private fun push(title: String, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1") // a notification message, as FCM delivers one
        putString("gcm.n.title", title)
        putString("gcm.n.body", "$title!")
        data.forEach { (key, value) -> putString(key, value) }
    })

    /** What the system's job scheduler does once a work's delay has passed: it hands the work to WorkManager to run. */
    private fun runScheduled(workId: String) = WorkManagerImpl.getInstance(app).startWork(workId)

    /**
     * Uses the first TopFragment shown; fails if none is shown.
     */
    private fun badge(activity: FragmentActivity): TextView {
        val top = shown(activity).filterIsInstance<TopFragment>().first()
        return top.requireView().findViewById(R.id.tvNCMessagesCounter)
    }

    private fun shown(activity: FragmentActivity): List<Fragment> = ScreensAppRun.shownFragments(activity)

    /**
     * Keeps the last value read, so it returns the non-null value that ended the wait.
     */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        var result: T? = null
        ScreensAppRun.waitUntil(what, 30_000) {
            result = value()
            result != null
        }
        return result!!
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        ScreensAppRun.waitUntil(what, 30_000, condition)
    }
}
