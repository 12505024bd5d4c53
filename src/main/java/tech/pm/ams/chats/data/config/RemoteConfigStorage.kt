/*
 * Keeps the Zendesk and Salesforce chat settings as state flows whose current values readers can
 * take at any time. setup wraps the host's remote config subscription in a callback flow launched
 * in componentScope on the IO dispatcher. Each config map it receives updates both flows from
 * their JSON entries. The flows keep their defaults until setup has been called.
 */
package tech.pm.ams.chats.data.config

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import tech.pm.ams.chats.data.salesforce.entity.SalesforceChatSettings
import tech.pm.ams.chats.data.zendesk.entity.ZendeskChatSettings
import tech.pm.ams.common.contracts.ApplicationContract

/**
 * The chats' settings from the host's remote config. Defaults (no chat) hold until a config names
 * them; a value that doesn't parse leaves the last one.
 */
class RemoteConfigStorage(
    private val componentScope: CoroutineScope,
    private val gson: Gson,
    private val applicationContract: ApplicationContract,
) {

    internal val zendeskChatSettings = MutableStateFlow(ZendeskChatSettings())
    internal val salesforceChatSettings = MutableStateFlow(SalesforceChatSettings())

    /**
     * Follows the remote config until componentScope is cancelled.
     */
    internal fun setup() {
        callbackFlow {
            // Each key is parsed separately: a missing, blank or malformed entry gives null and
            // leaves that flow as it was, while the other key can still update.
            val subscription = applicationContract.getRemoteConfigObservable().subscribe { map ->
                parse(map[ZENDESK_KEY], ZendeskChatSettings::class.java)?.let { zendeskChatSettings.value = it }
                parse(map[SALESFORCE_KEY], SalesforceChatSettings::class.java)?.let { salesforceChatSettings.value = it }
                trySend(map)
            }
            // The subscription is dropped when the collecting coroutine ends.
            awaitClose { subscription.unsubscribe() }
        }.flowOn(Dispatchers.IO).launchIn(componentScope)
    }

    /**
     * Gson failures are caught by runCatching. For example, a truncated JSON object gives null
     * instead of an exception.
     */
    private fun <T> parse(json: String?, type: Class<T>): T? =
        json?.takeIf { it.isNotBlank() }?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    private companion object {
        const val ZENDESK_KEY = "zendeskChatSettings"
        const val SALESFORCE_KEY = "salesforceChatSettings"
    }
}
