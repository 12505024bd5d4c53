package com.renbelor.websocket.rx.object.events;

import com.renbelor.websocket.rx.object.ObjectWebSocketSender;

/**
 * An event of an open connection, which carries the sender for that connection.
 */
public abstract class RxObjectEventConn extends RxObjectEvent {
    private final ObjectWebSocketSender sender;

    public RxObjectEventConn(ObjectWebSocketSender sender) {
        this.sender = sender;
    }

    public ObjectWebSocketSender sender() {
        return sender;
    }
}
