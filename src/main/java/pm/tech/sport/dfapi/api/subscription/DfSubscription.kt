/*
 * Handle whose single call ends a subscription.
 */
package pm.tech.sport.dfapi.api.subscription

fun interface DfSubscription {
    fun unsubscribe()
}
