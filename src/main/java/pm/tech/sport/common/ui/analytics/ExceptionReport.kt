/*
 * In debug builds, logs the exception and rethrows it so it surfaces at once. Otherwise it records
 * the exception in Crashlytics without throwing.
 */
package pm.tech.sport.common.ui.analytics

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pm.tech.sport.tools.DebugMode

object ExceptionReport {
    @Throws(Exception::class)
    fun logException(e: Exception) {
        if (DebugMode.isDebug()) {
            Log.e("Sport", "Error", e)
            throw e
        }

        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
