package com.tordedor

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The start command (README): runs the program in its host. Robolectric creates the Application
 * named in the manifest (as TestAndroidApplication, which gives the device an Android ID and WorkManager) and starts the manifest's launcher activity,
 * against the server stand-in started here; it follows each activity the app starts until one
 * stays and waits for its content. With -Dstart.link=URI it then delivers the link to the running
 * app as the system does (NavigationActivity, singleTask, gets it in onNewIntent) and follows what
 * the link opens. With -Dstart.config=FILE the stand-in's remote config serves that JSON object's
 * entries over its defaults. It writes what is shown into -Dstart.out (default target/start): screen.png and
 * screen.txt (the activities it went through, the fragments shown and the visible texts).
 * Not a test of the suite (its name is outside surefire's patterns): `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h740dp-xhdpi", application = TestAndroidApplication::class)
class AppStart {

    companion object {
        private lateinit var server: StubServer

        /** Before the Application's onCreate: the app's server settings point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
            System.setProperty("tordedor.api.baseUrl", server.baseUrl())
            System.setProperty("tordedor.thirdParty.baseUrl", server.baseUrl())
            // As the stand-alone stand-in's feed moves: its live match (at 30' when it starts) runs
            // on past a first open and a link's screen.
            server.tickFeedEvery(5_000)
            // -Dstart.config=FILE: a JSON object whose entries the stand-in's remote config serves
            // over its defaults (numbers kept as written).
            System.getProperty("start.config").orEmpty().takeIf { it.isNotEmpty() }?.let {
                val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create()
                server.state().remoteConfigOverrides.putAll(gson.fromJson<Map<String, Any>>(File(it).readText(), Map::class.java))
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private val out = File(System.getProperty("start.out", "target/start"))
    private val timeoutMillis = System.getProperty("start.timeout", "60").toLong() * 1000
    private val trail = mutableListOf<String>()

    @Test
    fun start() {
        out.mkdirs()
        val app = RuntimeEnvironment.getApplication()
        trail += "application: ${app.javaClass.name}"
        val first = app.packageManager.getLaunchIntentForPackage(app.packageName)
        checkNotNull(first) { report("no launcher activity in the manifest") }
        // A link reaches the app as on a phone: the app opened first (its first open sets it up),
        // then the link handed to it.
        var link = System.getProperty("start.link").orEmpty().takeIf { it.isNotEmpty() }
            ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(app.packageName) }

        // The activities up, the top one last.
        val started = mutableListOf(launch(first))
        var deadline = System.currentTimeMillis() + timeoutMillis
        var quietSince = System.currentTimeMillis()
        var shown = ""
        while (System.currentTimeMillis() < deadline) {
            pump()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // As the system does: the screen below pauses, the new one comes up, the one below
                // stops (and goes when it has finished).
                val covered = started.last().pause()
                started += launch(next)
                covered.stop()
                started.filter { it.get().isFinishing }.forEach { started -= it.destroy() }
                quietSince = System.currentTimeMillis()
                continue
            }
            val texts = visibleTexts(started.last().get()).joinToString("\n")
            if (texts != shown) {
                shown = texts
                quietSince = System.currentTimeMillis()
            } else if (shown.isNotEmpty() && System.currentTimeMillis() - quietSince > 3000) {
                deliver(link ?: break, started)
                link = null
                shown = ""
                deadline = System.currentTimeMillis() + timeoutMillis
                quietSince = System.currentTimeMillis()
            }
        }
        write(started.last().get())
    }

    /**
     * Hands the link to the running app as the system does: an activity up that takes it in
     * singleTask (NavigationActivity) gets it in onNewIntent, the activities above it closed; else
     * the activity that takes it starts.
     */
    private fun deliver(link: Intent, started: MutableList<ActivityController<Activity>>) {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(link, 0)?.activityInfo ?: error(report("no activity takes ${link.data}"))
        val running = started.lastOrNull { it.get().javaClass.name == info.name }
        if (running == null || info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            app.startActivity(Intent(link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        trail += "link: ${link.data} to the running ${info.name}"
        val above = started.subList(started.indexOf(running) + 1, started.size).toList()
        val top = above.lastOrNull()?.pause()
        running.newIntent(link)
        if (top != null) running.restart().resume()
        top?.stop()
        above.forEach { started -= it.destroy() }
    }

    /** Starts the activity the intent names or resolves to, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error(report("no activity takes $intent"))
        trail += "activity: $name ${intent.data ?: ""}".trim()
        val type = try {
            Class.forName(name) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            error(report("$name is not in the build"))
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs what is due on the main thread while the app's background work goes on; a network
     * callback the app registers hears of the network that is up, as on a phone.
     */
    private fun pump() {
        ScreensAppRun.networkUp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    private fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    private fun fragments(activity: Activity): List<String> {
        val names = mutableListOf<String>()
        fun walk(list: List<Fragment>, depth: Int) = list.filter { it.isVisible }.forEach {
            names += "  ".repeat(depth) + it.javaClass.name
            walkChildren(it, depth + 1, names)
        }
        if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments, 0)
        return names
    }

    private fun walkChildren(fragment: Fragment, depth: Int, names: MutableList<String>) {
        fragment.childFragmentManager.fragments.filter { it.isVisible }.forEach {
            names += "  ".repeat(depth) + it.javaClass.name
            walkChildren(it, depth + 1, names)
        }
    }

    private fun write(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragments = fragments(activity)
        File(out, "screen.txt").writeText(
            (trail + listOf("fragments:") + fragments + listOf("texts:") + visibleTexts(activity)).joinToString("\n", postfix = "\n")
        )
        println("start: ${trail.last()}; wrote ${out.absolutePath}/screen.png and screen.txt")
    }

    /** Writes how far the start got and gives the reason back. */
    private fun report(reason: String): String {
        File(out, "screen.txt").writeText((trail + "stopped: $reason").joinToString("\n", postfix = "\n"))
        return "the start stopped: $reason (see ${out.absolutePath}/screen.txt)"
    }
}
