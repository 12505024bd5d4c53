/*
 * Drives the update screen under Robolectric against a local server whose remote config each test
 * overrides. Raising minSupportedApkVersion makes the launch land on UpdateActivity. Its button
 * then either fetches a package and starts an ACTION_VIEW typed as a package archive, or, when
 * apkUrl is a store address, starts ACTION_VIEW on that address. The server runs once per class,
 * and the overrides are cleared after every test.
 */
package com.tordedor.presentation.update

import android.content.Intent
import android.view.View
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import java.io.File
import java.util.zip.ZipFile
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The forced update: when the remote config asks for a newer app than this one, the launch opens
 * the update screen, and its button downloads the package the config names and hands it to the
 * installer; where the config names the store's page instead, the button opens it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class UpdateAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    /**
     * The overrides live in server state that outlasts a test. Without clearing them, the next
     * test would start with this test's minimum version and addresses.
     */
    @After
    fun dropConfigOverrides() = ScreensAppRun.server.state().remoteConfigOverrides.clear()

    @Test
    fun tooOldAppDownloadsTheNewPackageAndOpensTheInstaller() {
        // 99.0.0 is above the app's own version, which makes the update forced.
        ScreensAppRun.server.state().remoteConfigOverrides["minSupportedApkVersion"] = "99.0.0"
        // The version the served package carries; it is read back from the downloaded file at the
        // end.
        ScreensAppRun.server.state().remoteConfigOverrides["apkVersion"] = "99.0.0"
        val activity = ScreensAppRun.launchTo(UpdateActivity::class.java)
        // A forced update can't be skipped.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tvSkip).visibility)

        ScreensAppRun.tap(activity.window.decorView, activity.getString(R.string.lbl_abv_update))
        val app = RuntimeEnvironment.getApplication()
        var installer: Intent? = null
        // nextStartedActivity removes what it returns, so each poll takes the next intent. The
        // elvis keeps an earlier ACTION_VIEW match when a later poll finds none.
        ScreensAppRun.waitUntil("the installer") {
            installer = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: installer
            installer != null
        }

        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // The intent's data is the downloaded file's path. Opened as a zip, its version entry must
        // equal the apkVersion set above.
        ZipFile(File(installer!!.data!!.path!!)).use { apk ->
            assertEquals("99.0.0", apk.getInputStream(apk.getEntry("META-INF/version.txt")).reader().readText())
        }
    }

    @Test
    fun storeBuildsOfTheAppGoToTheStore() {
        val store = "https://play.google.com/store/apps/details?id=com.tordedor"
        ScreensAppRun.server.state().remoteConfigOverrides["minSupportedApkVersion"] = "99.0.0"
        // With apkUrl naming a web page rather than a package, the button opens it instead of
        // downloading.
        ScreensAppRun.server.state().remoteConfigOverrides["apkUrl"] = store
        val activity = ScreensAppRun.launchTo(UpdateActivity::class.java)

        activity.findViewById<View>(R.id.abvUpdate).performClick()
        // Read once with no wait, so the test expects the store to open during the click itself.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(store, opened.dataString)
    }
}
