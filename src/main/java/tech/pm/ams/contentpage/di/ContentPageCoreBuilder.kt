/*
 * Keeps the module's Dagger component and its coroutine scope as shared state under one lock: init
 * builds both, get hands the component out, and destroy cancels the scope and clears both, so get
 * throws until init runs again.
 */
package tech.pm.ams.contentpage.di

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import tech.pm.ams.contentpage.domain.contract.ContentPageCoreDependency

internal object ContentPageCoreBuilder {

    internal var SCOPE: CoroutineScope? = null
    private var vipComponent: ContentPageCoreComponent? = null

    @Synchronized
    fun init(dependency: ContentPageCoreDependency) {
        val component = DaggerContentPageCoreComponent.factory().create(dependency)
        this.vipComponent = component
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings, and the
        // work runs on the IO dispatcher.
        val componentScope = CoroutineScope(
            CoroutineName("ContentPage") +
                Dispatchers.IO +
                SupervisorJob()
        )
        this.SCOPE = componentScope
    }

    @Synchronized
    internal fun get(): ContentPageCoreComponent {
        return vipComponent ?: throw IllegalStateException("ContentPage module is not initialized")
    }

    @Synchronized
    fun destroy() {
        SCOPE?.cancel()
        SCOPE = null
        vipComponent = null
    }
}
