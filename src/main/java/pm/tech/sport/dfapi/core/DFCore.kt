/*
 * Manages a socket feed where callers invoke and cancel methods with reference counts. A method is
 * sent to the socket only on its first invoke and its last cancel, and only while the socket is
 * set up. Incoming messages go to ping handling, connection setup or entity-change processing. On
 * connection setup, stored entities are cleared and every stored method is subscribed again. On
 * close, the setup flag is reset and a reconnect starts unless disconnectSocket turned the socket
 * off. The working listener gets true on setup and false on close.
 */
package pm.tech.sport.dfapi.core

import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import pm.tech.sport.dfapi.api.BlockLineContent
import pm.tech.sport.dfapi.api.UserContext
import pm.tech.sport.dfapi.api.entities.Protocol
import pm.tech.sport.dfapi.parsing.DFEntityChanges
import pm.tech.sport.dfapi.parsing.DFMessage
import pm.tech.sport.dfapi.parsing.LineContentFilter
import pm.tech.sport.dfapi.socket.ClientPing
import pm.tech.sport.dfapi.socket.DFSocketFacade
import pm.tech.sport.dfapi.socket.SocketStates
import pm.tech.sport.tools.debug
import pm.tech.sport.tools.info

internal class DFCore(
    private val methodsStorage: DFMethodsStorage,
    private val entitiesStorage: DFEntitiesStorage,
    private val subscriptions: MutableMap<DirectFeedMethod, Int>,
    blockLineContent: BlockLineContent,
    okHttpClient: OkHttpClient,
    userContext: UserContext,
    onSocketWorkingChange: (isWorking: Boolean) -> Unit
): DFMethodInvocation {
    private val dfSocket = DFSocketFacade(
            onMessage = this::onMessage,
            onSocketStateChangeListener = this::onSocketStateChange,
            okHttpClient = okHttpClient,
            userContext = userContext
    )
    private val clientPing = ClientPing(
        ping = dfSocket::ping,
        reconnect = dfSocket::reconnect
    )
    private val entityChanges = DFEntityChanges(entitiesStorage, methodsStorage, LineContentFilter(blockLineContent))
    /**
     * Set by the first connection-established message and cleared on close, so resubscription
     * happens once per connection.
     */
    private val isSocketSetup: AtomicBoolean = AtomicBoolean(false)
    /**
     * Cleared only by disconnectSocket, so a close after that does not start an automatic
     * reconnect.
     */
    private val isSocketTurnedOn: AtomicBoolean = AtomicBoolean(true)
    private var onSocketWorkingChangeListener: (isWorking: Boolean) -> Unit = onSocketWorkingChange

// SOCKET LISTENERS

    private fun onMessage(messages: List<DFMessage>) {
        messages.forEach { message ->
            message.invocationId?.let {
                debug(this) { "Method response received message.invocationId: $it" }
                info(this) { "Method response received for ${methodsStorage.getOrNull(it)} with data: ${message.listData}" }
            }

            when {
                message.isPing() -> clientPing.notifyPingFromBackendReceived()
                message.isConnectionEstablished() -> onSocketSetup()
                message.isEntityChange() -> {
                    entityChanges.process(message.invocationId, message.entitiesUpdatesList)
                }
            }
        }
    }

    private fun onSocketSetup() {
        // getAndSet lets only the first of repeated setup messages clear entities and resubscribe.
        if (isSocketSetup.getAndSet(true).not()) {
            onSocketWorkingChangeListener(true)
            entitiesStorage.clean()
            methodsStorage.all.forEach {
                dfSocket.subscribe(it)
            }
        }
    }

    private fun onSocketStateChange(socketEvents: SocketStates) {
        clientPing.onSocketStateChange(socketEvents)
        if (socketEvents == SocketStates.CLOSED) {
            isSocketSetup.set(false)
            entitiesStorage.clean()
            onSocketWorkingChangeListener(false)
            if (isSocketTurnedOn.get()) {
                dfSocket.reconnect()
            }
        }
    }

// Methods subscriptions/invocation

    @Synchronized
    override fun cancel(method: DirectFeedMethod) {
        debug(this) { "Canceled method: $method" }
        // Cancelling a method that was never invoked does nothing. A count of 2 becomes 1; a count
        // of 1 removes the method everywhere.
        val subscriptionsCount: Int = subscriptions[method] ?: return
        if (subscriptionsCount == 1) {
            if (isSocketSetup.get()) {
                dfSocket.cancel(method)
            }
            subscriptions.remove(method)
            methodsStorage.remove(method)
            entitiesStorage.remove(method)
        } else {
            subscriptions[method] = subscriptionsCount - 1
        }
    }

    @Synchronized
    override fun invoke(method: DirectFeedMethod) {
        if (method in subscriptions) {
            subscriptions[method] = subscriptions.getValue(method) + 1
        } else {
            subscriptions[method] = 1
            methodsStorage.add(method)
            // Before setup, the method stays in methodsStorage, and onSocketSetup subscribes it
            // once the connection is confirmed.
            if (isSocketSetup.get()) {
                dfSocket.subscribe(method)
            }
        }
    }

    fun clearSocketWorkingListener() {
        // Replaces the listener with a no-op so later socket state changes are not reported.
        onSocketWorkingChangeListener = {}
    }

    fun connect(link: String, protocol: Protocol) = dfSocket.connect(link, protocol)

    fun disconnectSocket() {
        isSocketTurnedOn.set(false)
        dfSocket.closeSocket()
    }

    fun reconnectSocket() {
        // Reconnects only if the socket had been turned off; otherwise the close handler already
        // reconnects.
        if (isSocketTurnedOn.getAndSet(true).not()) {
            dfSocket.reconnect()
        }
    }
}
