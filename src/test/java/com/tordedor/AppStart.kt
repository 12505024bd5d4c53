package com.tordedor

import android.app.Activity
import android.content.Intent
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
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The start command (README): runs the program in its host. Robolectric creates the Application
 * named in the manifest (as TestAndroidApplication, which gives the device an Android ID and WorkManager) and starts the manifest's launcher activity (or, with -Dstart.link=URI,
 * the activity that takes that link, as the system delivers it), against the server stand-in
 * started here; it follows each activity the app starts until one stays, waits for its content
 * and writes what it shows into -Dstart.out (default target/start): screen.png and screen.txt
 * (the activities it went through, the fragments shown and the visible texts).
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
            server.tickFeedEvery(1000)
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
        val link = System.getProperty("start.link").orEmpty()
        val first = if (link.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        }
        checkNotNull(first) { report("no launcher activity in the manifest") }

        var controller = launch(first)
        val deadline = System.currentTimeMillis() + timeoutMillis
        var quietSince = System.currentTimeMillis()
        var shown = ""
        while (System.currentTimeMillis() < deadline) {
            pump()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                val previous = controller
                controller = launch(next)
                if (previous.get().isFinishing) previous.pause().stop().destroy()
                quietSince = System.currentTimeMillis()
                continue
            }
            val texts = visibleTexts(controller.get()).joinToString("\n")
            if (texts != shown) {
                shown = texts
                quietSince = System.currentTimeMillis()
            } else if (shown.isNotEmpty() && System.currentTimeMillis() - quietSince > 3000) {
                break
            }
        }
        write(controller.get())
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

    /** Runs what is due on the main thread while the app's background work goes on. */
    private fun pump() {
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
