/*
 * Close code and reason that closeSocket passes to WebSocket.close.
 */
package pm.tech.sport.dfapi.socket.controllers

const val CLOSE_SOCKET_CODE = 1000

const val CLOSE_SOCKET_MSG = "Force close socket"
