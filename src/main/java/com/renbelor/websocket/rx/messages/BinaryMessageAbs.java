/*
 * Shared base for byte-payload events, storing the given array itself without copying, so later
 * changes by the caller show through message().
 */
package com.renbelor.websocket.rx.messages;

import com.renbelor.websocket.rx.events.RxEventConn;

import okhttp3.ws.WebSocket;

public abstract class BinaryMessageAbs extends RxEventConn {

    private final byte[] message;

    public BinaryMessageAbs(WebSocket socket, final byte[] message) {
        super(socket);
        this.message = message;
    }

    public byte[] message() {
        return message;
    }
}
