/*
 * Requests to open or close a socket connection.
 */
package com.tordedor.domain.socket

sealed class ChangeConnectionStateEvent {
    object ConnectEvent : ChangeConnectionStateEvent()
    object DisconnectEvent : ChangeConnectionStateEvent()
}
