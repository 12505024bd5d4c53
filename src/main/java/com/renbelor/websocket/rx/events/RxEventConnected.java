/*
 * Connection event that only passes its socket to RxEventConn and prints a fixed string.
 */
package com.renbelor.websocket.rx.events;

import okhttp3.ws.WebSocket;

public class RxEventConnected extends RxEventConn {

    public RxEventConnected(WebSocket socket) {
        super(socket);
    }

    @Override
    public String toString() {
        return "ConnectedRxEvent{}";
    }

}
