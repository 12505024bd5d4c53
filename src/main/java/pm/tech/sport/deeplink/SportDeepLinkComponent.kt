/*
 * Process-wide singleton: init must run before api or internal is read, or reading them throws
 * UninitializedPropertyAccessException. Reset behaviour is delegated to the standard resettable
 * helpers.
 */
package pm.tech.sport.deeplink

import pm.tech.sport.deeplink.internal.DeepLinkInternal
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.tools.ResetCompletion
import pm.tech.sport.tools.ResettableComponent
import pm.tech.sport.tools.standardResetCompletion
import pm.tech.sport.tools.standardResettable

object SportDeepLinkComponent :
    ResettableComponent by standardResettable(),
    ResetCompletion by standardResetCompletion() {

    @Volatile
    lateinit var api: DeepLinkApi

    @Volatile
    internal lateinit var internal: DeepLinkInternal

    fun init(sportSharedDependencies: SportSharedDependencies, initedFrom: String) {
        internal = DeepLinkInternal(sportSharedDependencies)
        // The bound reference captures this particular internal instance, so calling init again
        // replaces api instead of redirecting the old one.
        api = DeepLinkApi(internal::getDeepLinkHandler)
    }
}
