/*
 * Context helpers that read the app version, total RAM and package presence, and give non-main
 * processes their own WebView data directory.
 */
package com.tordedor.common.extensions

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

fun Context.getAppVersion(): String {
    return this.packageManager.getPackageInfo(this.packageName, 0).versionName
}

fun Context.getRamSizeMb(): Long {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memInfo)
    // Bytes to whole megabytes, truncated: 3221225472 bytes gives 3072.
    return memInfo.totalMem / 1024L / 1024L
}

/**
 * Any exception from the lookup, including an unknown package, yields false.
 */
fun Context.isAppInstalled(packageName: String): Boolean = try {
    packageManager.getApplicationInfo(packageName, 0)
    true
} catch (e: Exception) {
    false
}

fun Context.setCustomDataDirectorySuffix() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        var processName: String? = null
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses?.run {
            forEach { processInfo ->
                if (processInfo.pid == Process.myPid()) {
                    processName = processInfo.processName
                    return@forEach
                }
            }
        }

        // Processes cannot share a WebView data directory on API 28 and above. So a process whose
        // name differs from the package gets its name as suffix. The main process, or one whose
        // name was not found, is left unchanged.
        if (this.packageName != processName && processName != null) WebView.setDataDirectorySuffix(processName!!)
    }
}
