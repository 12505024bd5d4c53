/*
 * Sends Firebase Analytics events for subclasses; by default each event carries a bundle holding
 * only the current user id.
 */
package tech.pm.ams.common.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import tech.pm.ams.common.contracts.AccountContract

private const val FIREBASE_PARAM_USER_ID = "user_id"

open class BaseAnalyticsEventManager(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val accountContract: AccountContract,
) {

    /**
     * Callers that pass their own bundle replace the default, so the user id is sent only if they
     * add it themselves.
     */
    protected fun sendFirebaseEvent(event: String, bundle: Bundle = getBundleWithUserId()) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    protected fun getBundleWithUserId(): Bundle {
        return Bundle().apply {
            putString(FIREBASE_PARAM_USER_ID, accountContract.userId.orEmpty())
        }
    }
}
