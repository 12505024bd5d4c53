/*
 * Text message event pairing a socket with its string payload; toString wraps the text in single
 * quotes, e.g. "hi" prints as StringMessageRxEvent{message='hi'}.
 */
package com.renbelor.websocket.rx.messages;

import com.renbelor.websocket.rx.events.RxEventConn;

import okhttp3.ws.WebSocket;

public class TextMessage extends RxEventConn {

    private final String message;

    public TextMessage(WebSocket socket, final String message) {
        super(socket);
        this.message = message;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "StringMessageRxEvent{" +
                "message='" + message + '\'' +
                '}';
    }
}
