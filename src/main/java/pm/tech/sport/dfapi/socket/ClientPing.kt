/*
 * Watches connection liveness. Once the socket opens, it calls the ping callback every 15 seconds
 * and starts a 60-second watchdog. Each backend ping restarts the watchdog. If the watchdog runs
 * out, it cancels both tasks and calls reconnect. A CLOSED state also cancels both tasks, and all
 * tasks share one Timer thread.
 */
package pm.tech.sport.dfapi.socket

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import pm.tech.sport.tools.debug

class ClientPing(
    private val ping: () -> Unit,
    private val reconnect: () -> Unit
) {

    private val timer = Timer()
    private var pingTask: TimerTask? = null
    private var reconnectTask: TimerTask? = null

    private fun notifyConnectionClosed() {
        pingTask?.cancel()
        reconnectTask?.cancel()
        timer.purge()
    }

    private fun notifyConnectionOpened() {
        schedulePing()
        rescheduleReconnect()
    }

    private fun rescheduleReconnect() {
        reconnectTask?.cancel()
        timer.purge()
        reconnectTask = object : TimerTask() {
            override fun run() {
                debug(this) {
                    "RECONNECT HERE COMES RECONNECT"
                }
                // Stops the ping loop before reconnecting, so no pings are sent until the next
                // OPEN restarts it.
                notifyConnectionClosed()
                reconnect()
            }
        }
        timer.schedule(
            reconnectTask,
            TimeUnit.SECONDS.toMillis(RECONNECTION_AFTER_SECONDS)
        )
    }

    private fun schedulePing() {
        pingTask?.cancel()
        timer.purge()
        pingTask = object : TimerTask() {
            override fun run() {
                ping()
            }
        }
        // The first ping fires 15 seconds after opening and then repeats every 15 seconds.
        timer.scheduleAtFixedRate(
            pingTask,
            TimeUnit.SECONDS.toMillis(PING_TIME_SECONDS),
            TimeUnit.SECONDS.toMillis(PING_TIME_SECONDS),
        )
    }

    /**
     * Each backend ping moves the 60-second deadline forward. As long as pings keep arriving
     * sooner than that, the reconnect task never runs.
     */
    fun notifyPingFromBackendReceived() {
        rescheduleReconnect()
    }

    fun onSocketStateChange(socketStates: SocketStates) {
        when (socketStates) {
            SocketStates.OPEN -> notifyConnectionOpened()
            SocketStates.CLOSED -> notifyConnectionClosed()
            else -> { }
        }
    }

    private companion object {
        const val PING_TIME_SECONDS = 15L
        const val RECONNECTION_AFTER_SECONDS = 60L
    }
}
