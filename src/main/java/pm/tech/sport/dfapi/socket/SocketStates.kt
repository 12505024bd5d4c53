/*
 * Connection states reported by the listener and consumed by the facade and ClientPing.
 */
package pm.tech.sport.dfapi.socket

enum class SocketStates {
    OPEN,
    CLOSED
}
