/*
 * Owns the single support-chats component and its coroutine scope, guarding both with synchronized
 * methods. init builds the component, creates an IO scope with a supervisor job, then sets up
 * storage before the Zendesk manager; destroy cancels the scope and clears both. Accessors throw
 * IllegalStateException while the component is absent, before init or after destroy.
 */
package tech.pm.ams.chats.di

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import tech.pm.ams.chats.domain.salesforce.SalesforceChatManager
import tech.pm.ams.chats.domain.zendesk.ZendeskChatManager

object SupportChatsModule {
    private var component: SupportChatsComponent? = null
    /**
     * Read by the contributor's scope provider; it must be assigned before anything needing the
     * coroutine scope is first requested.
     */
    internal var SCOPE: CoroutineScope? = null
    private val className = this::class.simpleName!!

    @Synchronized
    fun destroy() {
        SCOPE?.cancel()
        SCOPE = null
        component = null
    }

    /**
     * Get component. Not allowed to call outside of this module
     *
     * @throws IllegalStateException if [SupportChatsModule] is not initialized
     */
    @Synchronized
    internal fun get(): SupportChatsComponent =
        component ?: throw IllegalStateException("$className is uninitialized")

    @Synchronized
    fun init(
        dependency: SupportChatsDependency
    ) {
        component = DaggerSupportChatsComponent.factory().create(dependency)
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings.
        SCOPE = (CoroutineName(className) + Dispatchers.IO + SupervisorJob()).let {
            CoroutineScope(it)
        }
        component?.remoteConfigStorage()?.setup()
        component?.zendeskChatManager()?.setup()
    }

    @Synchronized
    fun salesforceChatManager(): SalesforceChatManager = get().salesforceChatManager()

    @Synchronized
    fun zendeskChatManager(): ZendeskChatManager = get().zendeskChatManager()
}
