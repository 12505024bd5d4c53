/*
 * Holds the process-wide VIP component and its coroutine scope. init builds the graph, creates the
 * scope and runs the setup hooks. get and the port accessor read the graph, and destroy tears it
 * down. The public entry points and get are synchronized on this object.
 */
package tech.pm.ams.vip.di

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import tech.pm.ams.vip.domain.ports.VipStatusesPort

object VipCoreModule {

    private var scope: CoroutineScope? = null
    private var component: VipCoreComponent? = null
    private val simpleName = VipCoreModule::class.simpleName!!

    @Synchronized
    fun destroy() {
        // Cancelling the scope stops everything launched in it by the storage, holder and internet
        // manager.
        scope?.cancel()
        scope = null
        // After this, get throws until init runs again.
        component = null
    }

    @Synchronized
    internal fun get(): VipCoreComponent {
        // Throws IllegalStateException when init has not run or destroy has cleared the component.
        return component ?: error("$simpleName is uninitialized")
    }

    /**
     * The module-scope provider in ContractModule reads the scope through this property, which is
     * not synchronized.
     */
    internal var SCOPE: CoroutineScope?
        get() = scope
        set(value) {
            scope = value
        }

    @Synchronized
    fun init(dependency: VipCoreDependency) {
        component = DaggerVipCoreComponent
            .factory()
            .create(
                dependency
            )
        // Setting the scope after creating the component still works because scoped bindings are
        // resolved lazily. The setup calls below are the first to pull objects that need the
        // scope.
        scope = CoroutineScope(CoroutineName(simpleName) + Dispatchers.IO + SupervisorJob())
        component?.internetManager()?.setup()
        component?.remoteConfigStorage()?.setup()
        component?.vipDataStorage()?.setup()
    }

    @Synchronized
    fun vipStatusesPort(): VipStatusesPort = get().vipStatusesPort()
}
