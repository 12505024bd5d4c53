/*
 * Forwards named events with optional values to AppsFlyer, using the injected Context.
 */
package tech.pm.apm.core.common.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject

class ApmAppsFlyerManager @Inject constructor(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context
) {

    fun sendAppsFlyerEvent(eventName: String, eventValues: Map<String, Any>? = null) {
        // Callers in this class pass no values, so null reaches the SDK.
        appsFlyerLib.logEvent(context, eventName, eventValues)
    }
}
