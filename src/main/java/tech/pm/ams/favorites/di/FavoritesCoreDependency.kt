/*
 * Declares everything the favorites core needs from the host app: implementers supply the three
 * contracts, and the context, analytics, HTTP client and resources default to values taken from
 * the application contract. These getters call applicationContract() on every read.
 */
package tech.pm.ams.favorites.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.contracts.SportContract

interface FavoritesCoreDependency {

    val context: Context
        get() = applicationContract().getApplication()

    val firebaseAnalytics: FirebaseAnalytics
        get() = applicationContract().getFirebaseAnalytics()

    val okHttpClient: OkHttpClient
        get() = applicationContract().getOkHttpClient()

    val resourcesContract: ResourcesContract
        get() = applicationContract().resourcesContract

    fun applicationContract(): ApplicationContract
    fun accountContract(): AccountContract
    fun sportContract(): SportContract
}
