/*
 * A fun interface, so a lambda can serve as the subscription.
 */
package tech.pm.rxlite.api

fun interface Subscription {
    fun unsubscribe()
}
