package com.tordedor.app

import android.provider.Settings
import com.tordedor.presentation.common.Foreground

/**
 * The manifest's AndroidApplication on Robolectric's device (the start test and the start command
 * name it; the other tests get a plain Application, robolectric.properties). Before the
 * app's own start it gives the device what a phone has and Robolectric lacks: an Android ID (the
 * app's device id is made from it) and a WorkManager (on a phone its AAR's manifest starts it); and
 * as a new process starts, no Foreground tracker left from an earlier test's Application.
 */
class TestAndroidApplication : AndroidApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        TestWorkManager.init(this)
        Foreground.instance = null
        super.onCreate()
    }
}
