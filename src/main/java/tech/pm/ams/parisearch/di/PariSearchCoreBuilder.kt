/*
 * Holds the module's single core component and coroutine scope behind synchronized init, get and
 * destroy. get throws until init has run, and again after destroy; destroy also cancels all work
 * started in the scope.
 */
package tech.pm.ams.parisearch.di

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import tech.pm.ams.parisearch.domain.contract.PariSearchCoreDependency

@ExperimentalCoroutinesApi
@FlowPreview
object PariSearchCoreBuilder {

    internal var SCOPE: CoroutineScope? = null

    private var component: PariSearchCoreComponent? = null

    @Synchronized
    internal fun get(): PariSearchCoreComponent {
        return checkNotNull(component) { "PariSearch module is not initialized" }
    }

    @Synchronized
    fun init(dependency: PariSearchCoreDependency) {
        component = DaggerPariSearchCoreComponent.factory().create(dependency)
        // SCOPE is set before setup runs because the module's scope provider reads it with !! on
        // first request. The supervisor job keeps one failed child from cancelling the others.
        SCOPE = CoroutineScope(CoroutineName("PariSearch") + Dispatchers.IO + SupervisorJob())
        component?.remoteConfigRepository()?.setup()
    }

    @Synchronized
    fun destroy() {
        SCOPE?.cancel()
        SCOPE = null
        component = null
    }
}
