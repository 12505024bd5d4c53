/*
 * Bundles the Android context, HTTP client, contract and Firebase analytics that the top express
 * feature receives from outside.
 */
package pm.tech.sport.topexpress

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient

data class TopExpressExternalDependencies(
    val context: Context,
    val okHttpClient: OkHttpClient,
    val topExpressContract: TopExpressContract,
    val firebaseAnalytics: FirebaseAnalytics
)
