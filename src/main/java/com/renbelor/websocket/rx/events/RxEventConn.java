/*
 * Event base holding the WebSocket an event belongs to, set once and read through sender().
 */
package com.renbelor.websocket.rx.events;

import okhttp3.ws.WebSocket;

public class RxEventConn extends RxEvent {
    private final WebSocket sender;

    public RxEventConn(final WebSocket sender) {
        this.sender = sender;
    }

    public WebSocket sender() {
        return sender;
    }

}
