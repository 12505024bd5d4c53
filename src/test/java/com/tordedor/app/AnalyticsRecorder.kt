package com.tordedor.app

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The edge between the app and its analytics SDKs in a test: Robolectric shadows of the calls the
 * app makes on Firebase Analytics and on the AppsFlyer instance (AppsFlyerLib.getInstance's class)
 * record what the app hands over, in place of sending it to their servers.
 */
object AnalyticsRecorder {

    /** Firebase events by name, with their parameters. */
    val firebaseEvents = CopyOnWriteArrayList<Pair<String, Bundle?>>()
    val firebaseUserIds = CopyOnWriteArrayList<String?>()
    val appsFlyerEvents = CopyOnWriteArrayList<String>()

    fun clear() {
        firebaseEvents.clear()
        firebaseUserIds.clear()
        appsFlyerEvents.clear()
    }

    @Implements(FirebaseAnalytics::class)
    class FirebaseShadow {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            firebaseEvents += name to params
        }

        @Implementation
        fun setUserId(id: String?) {
            firebaseUserIds += id
        }
    }

    @Implements(className = "com.appsflyer.internal.AFa1aSDK")
    class AppsFlyerShadow {
        @Implementation
        fun logEvent(context: Context, name: String, values: Map<String, Any>?) {
            appsFlyerEvents += name
        }
    }
}
