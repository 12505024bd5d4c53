/*
 * Carries the Android context, HTTP client, sport contract and Firebase analytics supplied from
 * outside; the internal fields keep them readable only within this module.
 */
package pm.tech.sport.common.ui.dependencies.helping

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import pm.tech.sport.directfeed.kit.SportContract

class ExternalDependencies(
    internal val context: Context,
    internal val okHttpClient: OkHttpClient,
    internal val sportContract: SportContract,
    internal val firebaseAnalytics: FirebaseAnalytics
)
