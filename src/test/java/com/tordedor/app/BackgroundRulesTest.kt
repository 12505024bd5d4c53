/*
 * Checks four app rules on Robolectric, with the app objects built by hand from the DI module's
 * provider helpers rather than from a component: the Foreground tracker's delayed background
 * check, the badge text from SubscribeOnNCMessagesUseCase, the live casino reminder planned by
 * NotificationByUserActionManager, and the schedule of GetNCNotificationsCountWorker. The tests
 * share one preferences store and a RemoteConfigRepository over it, and each test writes the
 * config it needs with updateConfig before calling the code under test. The two scheduling tests
 * read what was queued back from WorkManager by unique work name, then read the delay and interval
 * from its work database.
 */
package com.tordedor.app

import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.tordedor.app.di.ApplicationModule_ProvideGsonFactory
import com.tordedor.app.di.ApplicationModule_ProvidePreferenceFactory
import com.tordedor.app.work.GetNCNotificationsCountWorker
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.notification.dto.NotificationsCountModel
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfig
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.model.discovery.NotificationsCenterParameters
import com.tordedor.data.remoteconfig.model.notifications.LiveCasinoPushNotificationsItem
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.notification.NCNotificationsStorage
import com.tordedor.domain.notification.SubscribeOnNCMessagesUseCase
import com.tordedor.domain.notifications.NotificationByUserActionManager
import com.tordedor.domain.notifications.UserAction
import com.tordedor.domain.notifications.mappers.NotificationByUserActionMapper
import com.tordedor.presentation.common.Foreground
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules the background jobs rest on: when the app counts as gone to the background, the
 * notification badge's text, when a planned push is due, and when the periodic count worker first
 * runs.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built from the module's provider helpers called directly, so no component graph is needed;
     * remoteConfig below sits on these same preferences.
     */
    private val preferences = SharedPreferencesRepository(
        ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, ApplicationModule_ProvideGsonFactory.proxyProvideGson()
    )
    private val remoteConfig = RemoteConfigRepository(preferences)

    /**
     * Runs for each test instance, so WorkManager is set up before the scheduling tests call
     * WorkManager.getInstance.
     */
    init {
        TestWorkManager.init(app)
    }

    @Test
    fun movingBetweenActivitiesKeepsTheAppInFront() {
        // A new tracker rather than a shared one, so its listener hears only the calls made in
        // this test.
        val foreground = Foreground()
        val heard = mutableListOf<String>()
        foreground.addListener(object : Foreground.EventListener {
            override fun onBecameForeground() { heard += "foreground" }
            override fun onBecameBackground() { heard += "background" }
        })
        // Main looper tasks run only when this shadow's idleFor moves the clock, which lets the
        // test place each resume before or after the check that a pause queues.
        val main = shadowOf(Looper.getMainLooper())

        foreground.onActivityResumed(null)
        foreground.onActivityPaused(null)
        // Only half the check delay passes, so the check queued by the pause has not run yet when
        // the next resume comes.
        main.idleFor(Duration.ofMillis(Foreground.CHECK_DELAY / 2))
        foreground.onActivityResumed(null) // the next activity of the app
        // Idling well past the delay runs that check, which finds an activity resumed and reports
        // nothing.
        main.idleFor(Duration.ofMillis(Foreground.CHECK_DELAY * 2))
        assertEquals(listOf("foreground"), heard)

        foreground.onActivityPaused(null)
        // One millisecond past the delay, with no resume in between, the check reports background.
        main.idleFor(Duration.ofMillis(Foreground.CHECK_DELAY + 1))
        // This resume is heard with no idling at all, so the return to front is reported right
        // away.
        foreground.onActivityResumed(null)
        assertEquals(listOf("foreground", "background", "foreground"), heard)
    }

    @Test
    fun badgeShowsTheCountUpToNinetyNineWhileTheCounterIsOn() {
        val storage = NCNotificationsStorage()
        remoteConfig.updateConfig(RemoteConfig().apply {
            notificationsCenterParameters = NotificationsCenterParameters(enabled = true, isCounterEnabled = true)
        })
        // Built once; each textFor call pushes a count into storage, then blockingFirst takes the
        // first text of a new subscription, which must reflect the latest count and config.
        val texts = SubscribeOnNCMessagesUseCase(storage, remoteConfig, SchedulersProvider())()
        fun textFor(count: Int?): String {
            storage.updateNCNotificationsCount(NotificationsCountModel(count))
            return texts.blockingFirst()
        }
        // 0 and null both give an empty badge, counts up to 99 show as they are, and 100 becomes
        // 99+.
        assertEquals("", textFor(0))
        assertEquals("", textFor(null))
        assertEquals("7", textFor(7))
        assertEquals("99", textFor(99))
        assertEquals("99+", textFor(100))

        // With the counter off, the same stream gives an empty text even for 7, so the config is
        // read again after this switch.
        remoteConfig.updateConfig(RemoteConfig().apply {
            notificationsCenterParameters = NotificationsCenterParameters(enabled = true, isCounterEnabled = false)
        })
        assertEquals("", textFor(7))
    }

    @Test
    fun liveCasinoReminderIsPlannedForItsTimeOncePerDevice() {
        val manager = NotificationByUserActionManager(app, NotificationByUserActionMapper(ResourcesRepository(app)), preferences, remoteConfig)
        // Null when no work is queued under the action's name; otherwise the stored spec's initial
        // delay, truncated to whole hours.
        fun plannedDelayHours(): Long? = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UserAction.LIVE_CASINO_OPEN.name).get()
            .singleOrNull()?.let { info ->
                val spec = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(info.id.toString())
                TimeUnit.MILLISECONDS.toHours(spec.initialDelay)
            }
        fun configure(time: String, days: Int, once: Boolean) = remoteConfig.updateConfig(RemoteConfig().apply {
            liveCasinoPushNotificationItem = LiveCasinoPushNotificationsItem(time, days, once)
        })

        // An unparsable time leaves nothing queued.
        configure("not a time", 0, false)
        manager.plainNotificationByUserAction(UserAction.LIVE_CASINO_OPEN)
        assertEquals("no valid time, nothing planned", null, plannedDelayHours())

        // A time of day already gone today goes to the next day.
        val passed = DateTime.now().minusHours(1)
        // The time is one hour back at minute precision, so the next run falls tomorrow, 23 h less
        // the seconds already gone in the current minute: at 14:30:40 with 13:30 set, 22 h 59 m 20
        // s truncates to 22, and at 14:30:00 it is exactly 23.
        configure("%02d:%02d".format(passed.hourOfDay, passed.minuteOfHour), 0, true)
        manager.plainNotificationByUserAction(UserAction.LIVE_CASINO_OPEN)
        val delay = plannedDelayHours()!!
        assertTrue("planned in $delay h", delay in 22L..23L)

        // Once per device: opening the live casino again plans nothing new.
        configure("%02d:%02d".format(passed.hourOfDay, passed.minuteOfHour), 5, true)
        // With the once flag still set, this second call leaves the first plan's delay in place
        // even though the other setting changed.
        manager.plainNotificationByUserAction(UserAction.LIVE_CASINO_OPEN)
        assertEquals(delay, plannedDelayHours())
    }

    @Test
    fun countWorkerFirstRunsAtTheNextStartHour() {
        // Looks the work up by the unique name the worker is queued under.
        fun scheduled() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("GetNCNotificationsCountWorker").get()
        // A negative start hour and a null interval each schedule nothing.
        GetNCNotificationsCountWorker.start(app, -1, 12)
        GetNCNotificationsCountWorker.start(app, 9, null)
        assertEquals("no hours, no schedule", 0, scheduled().size)

        // The start hour has begun today: the first run is tomorrow at that hour.
        GetNCNotificationsCountWorker.start(app, DateTime.now().hourOfDay.toLong(), 12)
        val spec = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(scheduled().single().id.toString())
        // With the start hour equal to the current one, e.g. 10 at 10:15, the first run is
        // tomorrow at 10:00, 23 h 45 m away and so inside (23 h, 24 h]; the interval is the 12
        // hours passed in.
        assertTrue(spec.initialDelay > TimeUnit.HOURS.toMillis(23) && spec.initialDelay <= TimeUnit.HOURS.toMillis(24))
        assertEquals(TimeUnit.HOURS.toMillis(12), spec.intervalDuration)
    }
}
