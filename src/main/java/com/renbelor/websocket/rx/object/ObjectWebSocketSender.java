package com.renbelor.websocket.rx.object;

import com.renbelor.websocket.rx.model.errors.parse.ObjectParseException;

import java.io.IOException;

/**
 * Sends an object over an open websocket, serialized as text or binary.
 */
public interface ObjectWebSocketSender {
    void sendObjectMessage(Object message) throws IOException, ObjectParseException;
}
