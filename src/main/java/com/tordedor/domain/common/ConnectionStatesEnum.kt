package com.tordedor.domain.common

/**
 * State of the device's internet connection as the screens see it.
 */
enum class ConnectionStatesEnum {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
