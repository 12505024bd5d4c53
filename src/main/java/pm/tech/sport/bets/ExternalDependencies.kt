package pm.tech.sport.bets

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient

/**
 * Data for bets required from outside
 */
class ExternalDependencies(
    val context: Context,
    val okHttpClient: OkHttpClient,
    val firebaseAnalytics: FirebaseAnalytics,
    val betsContract: BetsContract,
)
