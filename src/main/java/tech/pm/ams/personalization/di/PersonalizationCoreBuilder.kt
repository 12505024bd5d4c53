/*
 * Holds the personalization Dagger component and its coroutine scope as process-wide state behind
 * synchronized calls. init must run before get or getCoroutineScope, and destroy clears both so
 * that these accessors throw again until the next init.
 */
package tech.pm.ams.personalization.di

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import tech.pm.ams.personalization.domain.contract.PersonalizationCoreDependency

@ExperimentalCoroutinesApi
@FlowPreview
object PersonalizationCoreBuilder {

    private var component: PersonalizationCoreComponent? = null
    /**
     * Read directly by PersonalizationCoreModule.componentScope, so it must be non-null before any
     * object that injects the qualified scope is resolved.
     */
    internal var SCOPE: CoroutineScope? = null

    @Synchronized
    fun destroy() {
        // Cancelling stops every coroutine launched in this scope.
        SCOPE?.cancel()
        SCOPE = null
        component = null
    }

    @Synchronized
    internal fun get(): PersonalizationCoreComponent {
        return component ?: error("Personalization module is not initialized")
    }

    @Synchronized
    internal fun getCoroutineScope(): CoroutineScope {
        // Throws IllegalArgumentException before init or after destroy.
        return requireNotNull(SCOPE)
    }

    @Synchronized
    fun init(dependency: PersonalizationCoreDependency) {
        component = DaggerPersonalizationCoreComponent.factory().create(dependency)
        // SupervisorJob keeps one failing child from cancelling its siblings. The scope is
        // assigned before the setup calls below, so they can resolve objects that need it.
        SCOPE = CoroutineScope(CoroutineName("Personalization") + Dispatchers.IO + SupervisorJob())
        component?.remoteConfigRepository()?.setup()
        component?.authenticationRepository()?.setup()
    }

}
