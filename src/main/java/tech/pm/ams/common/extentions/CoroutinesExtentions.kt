/*
 * Sends to the channel without suspending; returns false if it is full, closed, or sending throws.
 */
package tech.pm.ams.common.extentions

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope

@ExperimentalCoroutinesApi
fun <T> ProducerScope<T>.safeOffer(element: T): Boolean {
    return try {
        trySend(element).isSuccess
    } catch (e: Exception) {
        false
    }
}
