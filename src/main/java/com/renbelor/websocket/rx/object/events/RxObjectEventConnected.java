/*
 * Emitted when a connection opens; its sender is the first point at which objects can be sent on
 * that connection.
 */
package com.renbelor.websocket.rx.object.events;

import com.renbelor.websocket.rx.object.ObjectWebSocketSender;

public class RxObjectEventConnected extends RxObjectEventConn {

    public RxObjectEventConnected(ObjectWebSocketSender sender) {
        super(sender);
    }

    @Override
    public String toString() {
        return "RxObjectEventConnected{}";
    }
}
