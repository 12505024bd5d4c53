package pm.tech.sport.dfapi.socket

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import pm.tech.sport.dfapi.parsing.DFMessage
import pm.tech.sport.dfapi.parsing.DirectFeedMessageParser

/**
 * Hands each frame of the direct-feed socket to the parser (text frames JSON, binary frames
 * MessagePack) and reports the socket opening and closing.
 */
internal class DirectFeedSocketListener(
    private val messageParser: DirectFeedMessageParser,
    private val onMessageReceived: (List<DFMessage>) -> Unit,
    private val onWebSocketStateChange: (SocketStates) -> Unit,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        onWebSocketStateChange(SocketStates.OPEN)
    }

    /**
     * A text frame holds one or more JSON records, each ended by the record separator; the parser
     * takes one record (with its separator) at a time.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        val records = text.split(RECORD_SEPARATOR).filter { it.isNotBlank() }
        onMessageReceived(records.flatMap { messageParser.parse(it + RECORD_SEPARATOR) })
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        onMessageReceived(messageParser.parse(bytes))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close frame, so onClosed follows.
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        onWebSocketStateChange(SocketStates.CLOSED)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        onWebSocketStateChange(SocketStates.CLOSED)
    }

    private companion object {
        const val RECORD_SEPARATOR = "\u001e"
    }
}
