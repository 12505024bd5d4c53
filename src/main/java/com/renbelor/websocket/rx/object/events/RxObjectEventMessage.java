/*
 * A received frame after parsing. The message is whatever the serializer returned, so with
 * GsonObjectSerializer it is an instance of that serializer's type, and the sender replies on the
 * same connection.
 */
package com.renbelor.websocket.rx.object.events;

import com.renbelor.websocket.rx.object.ObjectWebSocketSender;

/**
 * A message received on the connection, already deserialized.
 */
public class RxObjectEventMessage extends RxObjectEventConn {
    private final Object message;

    public RxObjectEventMessage(ObjectWebSocketSender sender, Object message) {
        super(sender);
        this.message = message;
    }

    public Object message() {
        return message;
    }

    @Override
    public String toString() {
        return "RxObjectEventMessage{message=" + message + '}';
    }
}
