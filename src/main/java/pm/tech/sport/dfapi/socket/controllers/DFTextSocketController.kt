/*
 * Speaks the JSON protocol over a WebSocket: open sends the handshake naming JSON, and ping,
 * cancel and subscribe send whatever a converter built from the user context returns for each
 * method.
 */
package pm.tech.sport.dfapi.socket.controllers

import okhttp3.WebSocket
import pm.tech.sport.dfapi.api.UserContext
import pm.tech.sport.dfapi.api.entities.Protocol
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfapi.parsing.directfeedmethod.ToProtocolTypesConverter

class DFTextSocketController(
    webSocket: WebSocket,
    userContext: UserContext
) : BaseSocketControllerSocket<DirectFeedMethod>(
    webSocket = webSocket
) {

    private val toProtocolTypesConverter = ToProtocolTypesConverter(
        userContext = userContext
    )

    override fun open() {
        webSocket.send(
            buildFormatString(
                Protocol.JSON
            )
        )
    }

    override fun ping() {
        webSocket.send(
            toProtocolTypesConverter.pingJson()
        )
    }

    /**
     * Unlike the MessagePack controller, nothing is logged on cancel; otherwise the two differ
     * only in the protocol key and the converter calls.
     */
    override fun cancel(method: DirectFeedMethod) {
        webSocket.send(
            toProtocolTypesConverter.cancellationJsonString(method)
        )
    }

    override fun subscribe(method: DirectFeedMethod) {
        webSocket.send(
            toProtocolTypesConverter.subscriptionJsonString(method)
        )
    }
}
