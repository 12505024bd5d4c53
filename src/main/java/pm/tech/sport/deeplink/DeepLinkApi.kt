/*
 * Wraps adding deep-link outcomes in an observable, getting the handler from a suspend factory.
 */
package pm.tech.sport.deeplink

import pm.tech.sport.common.delayedSuspendObservable
import pm.tech.sport.deeplink.internal.DeepLinkHandler
import tech.pm.rxlite.api.Observable

class DeepLinkApi(
    private val deepLinkHandlerCreator: suspend () -> DeepLinkHandler
) {
    fun handleOutcome(outcomes: String): Observable<Any> {
        return delayedSuspendObservable {
            // The factory is invoked each time this block runs, not at construction.
            deepLinkHandlerCreator().addOutcomes(outcomes)
        }
    }
}
