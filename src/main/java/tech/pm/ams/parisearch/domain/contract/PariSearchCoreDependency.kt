/*
 * Gives the search feature its external dependencies: implementers supply three contracts, and the
 * remaining properties are derived from applicationContract().
 */
package tech.pm.ams.parisearch.domain.contract

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.contracts.SportContract

interface PariSearchCoreDependency {

    fun applicationContract(): ApplicationContract

    fun accountContract(): AccountContract

    fun sportContract(): SportContract

    /**
     * These getters cache nothing, so each read calls applicationContract() again and returns
     * whatever it currently gives back.
     */
    val context: Context
        get() = applicationContract().getApplication()

    val okHttpClient: OkHttpClient
        get() = applicationContract().getOkHttpClient()

    val firebaseAnalytics: FirebaseAnalytics
        get() = applicationContract().getFirebaseAnalytics()

    val resourcesContract: ResourcesContract
        get() = applicationContract().resourcesContract
}
