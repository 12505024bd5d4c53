/*
 * Supplies the personalization code with host services. Implementers provide the account,
 * application and sport contracts. The default properties read the context, analytics, HTTP client
 * and resources from the application contract.
 */
package tech.pm.ams.personalization.domain.contract

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.contracts.SportContract

interface PersonalizationCoreDependency {

    fun accountContract(): AccountContract

    fun applicationContract(): ApplicationContract

    fun sportContract(): SportContract

    /**
     * Each of these getters calls applicationContract() again on every read rather than caching
     * the result.
     */
    val context: Context get() = applicationContract().getApplication()

    val firebaseAnalytics: FirebaseAnalytics get() = applicationContract().getFirebaseAnalytics()

    val okHttpClient: OkHttpClient get() = applicationContract().getOkHttpClient()

    val resourcesContract: ResourcesContract get() = applicationContract().resourcesContract
}
