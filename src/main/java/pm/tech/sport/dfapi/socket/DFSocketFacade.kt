/*
 * Wraps an OkHttp WebSocket for the direct feed. connect builds the socket, a shared listener
 * parses messages and reports state, and a controller for the current protocol sends open,
 * subscribe, cancel, ping and close commands. That controller is rebuilt from the current socket
 * on every call. The open handling is synchronized, so an OPEN state reported before newWebSocket
 * returns is replayed later in the webSocket setter. reconnect closes the socket and schedules a
 * single connect two seconds later.
 */
package pm.tech.sport.dfapi.socket

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

import pm.tech.sport.dfapi.api.UserContext
import pm.tech.sport.dfapi.api.entities.Protocol
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfapi.parsing.DFMessage
import pm.tech.sport.dfapi.parsing.DirectFeedMessageParser
import pm.tech.sport.dfapi.parsing.json.JsonMessage
import pm.tech.sport.dfapi.parsing.messagepack.ByteMessage
import pm.tech.sport.dfapi.socket.controllers.BaseSocketControllerSocket
import pm.tech.sport.dfapi.socket.controllers.DFMessagePackSocketController
import pm.tech.sport.dfapi.socket.controllers.DFTextSocketController
import pm.tech.sport.tools.debug

internal class DFSocketFacade(
    onMessage: (List<DFMessage>) -> Unit,
    private val onSocketStateChangeListener: (SocketStates) -> Unit,
    private val okHttpClient: OkHttpClient,
    private val userContext: UserContext,
) {

    /**
     * Set when OPEN arrives while webSocket is still null; the webSocket setter consumes it.
     */
    private var needToHandleOpenAction = false

    @Volatile
    private var webSocket: WebSocket? = null
        @Synchronized set(value) {
            field = value
            // The open state may arrive before the socket is assigned; handle it now
            if (needToHandleOpenAction) {
                onOpenAction()
                needToHandleOpenAction = false
            }
        }

    private val socketListener = DirectFeedSocketListener(
        messageParser = DirectFeedMessageParser(
            byteMessage = ByteMessage(),
            jsonMessage = JsonMessage()
        ),
        onMessageReceived = onMessage,
        onWebSocketStateChange = ::onSocketStateChange
    )

    private val timer = Timer()
    private var reconnectTask = AtomicReference<TimerTask>(null)

    private var currentLink: String = ""
    private var currentProtocol: Protocol = Protocol.MESSAGE_PACK

    /**
     * Returns null while no socket is assigned, so cancel, ping and subscribe do nothing in that
     * window.
     */
    private fun getSocketController(): BaseSocketControllerSocket<DirectFeedMethod>? = webSocket?.let { currentWebSocket -> when (currentProtocol) {
        Protocol.MESSAGE_PACK -> DFMessagePackSocketController(currentWebSocket, userContext)
        Protocol.JSON -> DFTextSocketController(currentWebSocket, userContext)
    }}

    @Synchronized
    private fun onOpenAction() {
        // The listener can report OPEN before connect has stored the socket returned by
        // newWebSocket.
        if (webSocket == null) {
            needToHandleOpenAction = true
            return
        }
        getSocketController()?.open()
    }

    private fun onSocketStateChange(socketStates: SocketStates) {
        if (socketStates == SocketStates.OPEN) {
            onOpenAction()
        }
        onSocketStateChangeListener(socketStates)
    }

    fun cancel(method: DirectFeedMethod) {
        getSocketController()?.cancel(method)
    }

    @Synchronized
    fun closeSocket() {
        // Clears the pending reconnect before closing, so a later reconnect call is not stopped by
        // its guard.
        val currentReconnectTask = reconnectTask.get()
        reconnectTask.set(null)
        currentReconnectTask?.cancel()
        timer.purge()
        getSocketController()?.closeSocket()
        webSocket = null
    }

    fun connect(link: String, protocol: Protocol) {
        debug(this) { "Connecting to socket on $link by protocol ${protocol.name}" }
        currentLink = link
        currentProtocol = protocol
        val request = Request.Builder().url(link).build()
        connect(request)
    }

    fun ping() {
        debug(this) { "Ping" }
        getSocketController()?.ping()
    }

    @Synchronized
    fun reconnect() {
        // Repeated calls are ignored while a reconnect is already scheduled.
        if (reconnectTask.get() != null) {
            return
        }
        closeSocket()
        debug(this) { "Reconnect" }
        reconnectTask.set(object : TimerTask() {
            override fun run() {
                // Clears the slot before connecting, so a failure on the new connection can
                // schedule another reconnect.
                reconnectTask.set(null)
                connect(currentLink, currentProtocol)
            }
        })
        timer.schedule(
            reconnectTask.get(),
            TimeUnit.SECONDS.toMillis(RECONNECT_AWAIT_SECONDS)
        )
    }

    fun subscribe(method: DirectFeedMethod) {
        getSocketController()?.subscribe(method)
    }

    /**
     * newWebSocket returns at once while the handshake continues asynchronously, which is why OPEN
     * can come before this assignment.
     */
    private fun connect(request: Request) {
        webSocket = okHttpClient.newWebSocket(request, socketListener)
    }

    private companion object {
        const val RECONNECT_AWAIT_SECONDS = 2L
    }
}
