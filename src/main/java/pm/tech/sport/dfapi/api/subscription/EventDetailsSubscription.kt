/*
 * Holds the event and markets methods and the event key of one event-details subscription;
 * unsubscribe only runs the callback it was given.
 */
package pm.tech.sport.dfapi.api.subscription

import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.dfapi.core.DirectFeedMethod

data class EventDetailsSubscription(
    internal val eventMethod: DirectFeedMethod,
    internal val marketsMethod: DirectFeedMethod,
    internal val eventKey: RichEventKey,
    internal val onUnsubscribe: () -> Unit
) {
    fun unsubscribe() = onUnsubscribe()
}
