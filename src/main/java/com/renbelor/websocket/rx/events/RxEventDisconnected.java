/*
 * Disconnection event holding an IOException, which nothing checks for null; it extends RxEvent
 * directly, so it carries no socket.
 */
package com.renbelor.websocket.rx.events;

import java.io.IOException;

public class RxEventDisconnected extends RxEvent {

    private IOException e;

    public RxEventDisconnected(IOException e) {
        this.e = e;
    }

    public IOException exception() {
        return e;
    }

    @Override
    public String toString() {
        return "DisconnectedRxEvent{" +
                "e=" + e +
                '}';
    }
}
