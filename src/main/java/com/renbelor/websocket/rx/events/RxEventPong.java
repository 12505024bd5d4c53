/*
 * Pong event that reuses BinaryMessageAbs for its socket and bytes, so it is an RxEventConn;
 * toString prints bytes like [1, 2].
 */
package com.renbelor.websocket.rx.events;

import com.renbelor.websocket.rx.messages.BinaryMessageAbs;

import java.util.Arrays;

import okhttp3.ws.WebSocket;

public class RxEventPong extends BinaryMessageAbs {
    public RxEventPong(WebSocket socket, byte[] message) {
        super(socket, message);
    }

    @Override
    public String toString() {
        return "PongMessageRxEvent{" +
                "message=" + Arrays.toString(message()) +
                '}';
    }
}
