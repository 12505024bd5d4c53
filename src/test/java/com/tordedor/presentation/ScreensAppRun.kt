package com.tordedor.presentation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tordedor.BuildConfig
import java.time.Duration
import java.util.WeakHashMap
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import stubserver.State
import stubserver.StubServer

/**
 * The app's screens as the program joins them: the manifest's Application against the server
 * stand-in (started before the Application, as the start command does; test classes name
 * TestAndroidApplication in @Config), the launcher activity
 * started as the system starts it, and each activity the app starts after it. (Test classes that
 * use it run with @ConscryptMode(OFF): with Robolectric's Conscrypt provider first, the JVM's TLS,
 * which the HTTPS stand-in speaks, fails to initialise.)
 */
object ScreensAppRun {

    lateinit var server: StubServer

    /** Call from @BeforeClass: the app's server settings point at a new stand-in. */
    fun startServer() {
        server = StubServer.start()
        System.setProperty("tordedor.api.baseUrl", server.baseUrl())
        System.setProperty("tordedor.thirdParty.baseUrl", server.baseUrl())
        BuildConfig.API_BASE_URL = server.baseUrl()
        BuildConfig.THIRD_PARTY_BASE_URL = server.baseUrl()
    }

    fun stopServer() = server.shutdown()

    /** What the player did earlier on the stand-in's cashier page, as their browser submits it: paid [amount] in or out. */
    fun payOnCashierPage(user: State.User, kind: String, amount: Number) {
        val form = FormBody.Builder().add("account", user.number).add("amount", amount.toString()).build()
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "cashier/$kind").post(form).build()).execute().close()
    }

    /** Starts the launcher and follows the activities the app starts until one of [type] is up. */
    fun <T : Activity> launchTo(type: Class<T>, first: Intent? = null): T {
        val app = RuntimeEnvironment.getApplication()
        var activity: Activity = start(first ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitUntil("${type.simpleName} to start") {
            if (!type.isInstance(activity)) shadowOf(app).nextStartedActivity?.let { activity = start(it) }
            type.isInstance(activity)
        }
        return type.cast(activity)!!
    }

    /** Starts the activity of [type] that the app asks for next, as the system does. */
    fun <T : Activity> awaitStarted(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        waitUntil("${type.simpleName} to be started") {
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }
            started != null
        }
        return type.cast(start(started!!))!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    private val toldOfTheNetwork = WeakHashMap<ConnectivityManager.NetworkCallback, Unit>()

    /**
     * The system tells each network callback, as it registers, of the network that is up, as Android
     * does (Robolectric's connectivity service tells none); once each: each telling is a reload.
     */
    fun networkUp() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // (A callback may register meanwhile on another thread: then the next look.)
        val callbacks = runCatching { shadowOf(manager).networkCallbacks.toList() }.getOrNull() ?: return
        callbacks.filter { toldOfTheNetwork.put(it, Unit) == null }.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    /** The controller of each activity started here, to move it through its lifecycle as the system does (to the background and back). */
    val controllers = WeakHashMap<Activity, ActivityController<out Activity>>()

    /** Runs the main thread's due work while the app's background work goes on, until [condition]. */
    fun waitUntil(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The texts shown in [view] and under it. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether [view] or a view under it shows a text containing [part]. */
    fun hasText(view: View, part: String): Boolean = view.isShown &&
        (view is TextView && view.text.contains(part) || view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), part) })

    /** The shown view whose text is [text], or null. */
    fun viewWithText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown view with that text as a user does: the nearest clickable view that holds it. */
    fun tap(root: View, text: String) {
        var view: View? = viewWithText(root, text) ?: error("no shown view with the text $text")
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "nothing clickable holds $text" }.performClick()
    }

    /** Whether the activity shows a view with [text]. */
    fun shows(activity: Activity, text: String) = viewWithText(activity.window.decorView, text) != null

    /** The dialog shown last, once it shows. */
    fun latestDialog(): Dialog {
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The shown dialog's view with [text], once the dialog is laid out. */
    fun dialogText(text: String): View? {
        waitUntil("$text in the dialog") { viewWithText(latestDialog().window!!.decorView, text) != null }
        return viewWithText(latestDialog().window!!.decorView, text)
    }

    /** Taps the dialog's view with [text]; a list's row as its list delivers a tap. */
    fun tapInDialog(text: String) {
        val row = dialogText(text)!!
        val list = row.parent as? AbsListView
        if (list != null) list.performItemClick(row, list.getPositionForView(row), 0)
        else tap(latestDialog().window!!.decorView, text)
    }

    /** The fragments shown in the activity, the nested ones included. */
    fun shownFragments(activity: FragmentActivity): List<Fragment> {
        val shown = mutableListOf<Fragment>()
        fun walk(fragments: List<Fragment>) {
            fragments.filter { it.isVisible }.forEach {
                shown += it
                walk(it.childFragmentManager.fragments)
            }
        }
        walk(activity.supportFragmentManager.fragments)
        return shown
    }
}
