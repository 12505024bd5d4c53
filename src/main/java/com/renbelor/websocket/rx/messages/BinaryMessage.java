/*
 * Concrete binary message that adds only a toString listing the bytes, e.g. bytes 1 and 2 print as
 * RxEventBinaryMessage{message=[1, 2]}.
 */
package com.renbelor.websocket.rx.messages;

import java.util.Arrays;

import okhttp3.ws.WebSocket;

public class BinaryMessage extends BinaryMessageAbs {

    public BinaryMessage(WebSocket socket, byte[] message) {
        super(socket, message);
    }

    @Override
    public String toString() {
        return "RxEventBinaryMessage{" +
                "message=" + Arrays.toString(message()) +
                '}';
    }
}
