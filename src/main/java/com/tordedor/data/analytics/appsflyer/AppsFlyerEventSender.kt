/*
 * Forwards a named event, with an optional attribute map, to the AppsFlyer SDK instance for the
 * given context.
 */
package com.tordedor.data.analytics.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib

fun sendAppsFlyerEvent(context: Context, eventName: String, eventValues: Map<String, Any>? = null) {
    AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
}
