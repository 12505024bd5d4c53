/*
 * Base for socket controllers: subclasses implement open, ping, cancel and subscribe for one
 * METHOD type over a shared WebSocket.
 */
package pm.tech.sport.dfapi.socket.controllers

import okhttp3.WebSocket

abstract class BaseSocketControllerSocket<METHOD>(
    val webSocket: WebSocket
) {

    fun closeSocket() {
        webSocket.close(
            CLOSE_SOCKET_CODE,
            CLOSE_SOCKET_MSG
        )
    }

    abstract fun open()

    abstract fun ping()

    abstract fun cancel(method: METHOD)

    abstract fun subscribe(method: METHOD)
}
