/*
 * Speaks the MessagePack protocol over a WebSocket: open sends the handshake naming MessagePack,
 * and ping, cancel and subscribe send payloads that a converter built from the user context
 * encodes for each method.
 */
package pm.tech.sport.dfapi.socket.controllers

import okhttp3.WebSocket
import pm.tech.sport.dfapi.api.UserContext
import pm.tech.sport.dfapi.api.entities.Protocol
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfapi.parsing.directfeedmethod.ToProtocolTypesConverter
import pm.tech.sport.tools.debug

class DFMessagePackSocketController(
    webSocket: WebSocket,
    userContext: UserContext
) : BaseSocketControllerSocket<DirectFeedMethod>(
    webSocket = webSocket
) {

    private val toProtocolTypesConverter = ToProtocolTypesConverter(
        userContext = userContext
    )

    /**
     * The handshake goes out as text even here, because buildFormatString returns a String; only
     * the other three calls use the converter's MessagePack output.
     */
    override fun open() {
        webSocket.send(
            buildFormatString(
                Protocol.MESSAGE_PACK
            )
        )
    }

    override fun ping() {
        webSocket.send(
            toProtocolTypesConverter.pingMessagePack()
        )
    }

    override fun cancel(method: DirectFeedMethod) {
        webSocket.send(
            toProtocolTypesConverter.cancellationMessagePackBytes(method)
        )
        // Only cancellations are logged, after send has returned.
        debug { "sent method cancellation $method" }
    }

    override fun subscribe(method: DirectFeedMethod) {
        webSocket.send(
            toProtocolTypesConverter.subscriptionMessagePackBytes(method)
        )
    }
}
