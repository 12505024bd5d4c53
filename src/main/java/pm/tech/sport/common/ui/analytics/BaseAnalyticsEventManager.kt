/*
 * Builds Firebase parameter bundles and sends events to Firebase Analytics or AppsFlyer.
 * Subclasses fill a bundle taken from getBundleWithUserId or getSportEventBundle, then pass it
 * with an AnalyticEvents name to logEvent.
 */
package pm.tech.sport.common.ui.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import pm.tech.sport.common.ui.analytics.models.SportEventAnalyticsInfoModel
import pm.tech.sport.directfeed.kit.SportContract

open class BaseAnalyticsEventManager(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val sportContract: SportContract
) {
    /**
     * Each call creates a new Bundle, so a caller can add keys to it without touching any other
     * event.
     */
    fun getBundleWithUserId(): Bundle {
        return Bundle().apply {
            putString(AnalyticEvents.USER_ID.toString(), sportContract.userID)
        }
    }

    fun getSportEventBundle(eventInfoModel: SportEventAnalyticsInfoModel): Bundle {
        return Bundle().apply {
            putString("event_id", eventInfoModel.eventId)
            putString("event_name", eventInfoModel.eventName)
            putString("tournament_name", eventInfoModel.tournamentName)
            putString("sport_name", eventInfoModel.sportName)
        }
    }

    /**
     * Without a bundle argument, the event carries only the user id. A null event name throws from
     * the !! before anything is logged.
     */
    fun logEvent(event: String?, bundle: Bundle = getBundleWithUserId()) {
        firebaseAnalytics.logEvent(event!!, bundle)
    }

    fun sendAppsFlyerEvent(context: Context, eventName: String, eventValues: Map<String, Any>? = null) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }

    private companion object {
        const val TAG_FIREBASE = "TAG_FIREBASE"
        const val TAG_APPSFLYER = "TAG_APPSFLYER"
    }
}
