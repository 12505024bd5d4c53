/*
 * Bridges OkHttp's callback websocket to an RxJava stream. Each subscription to
 * webSocketObservable opens its own socket through client.newWebSocket, and the listener turns
 * each OkHttp callback into an event on the emitter. Every event of an open socket carries a
 * Sender, which adapts OkHttp's send methods to the okhttp3.ws.WebSocket interface the layers
 * above use. OkHttp fixes the order: onOpen first, then messages, then onClosed or onFailure.
 */
package com.renbelor.websocket.rx;

import com.renbelor.websocket.rx.events.RxEvent;
import com.renbelor.websocket.rx.events.RxEventConnected;
import com.renbelor.websocket.rx.events.RxEventDisconnected;
import com.renbelor.websocket.rx.messages.BinaryMessage;
import com.renbelor.websocket.rx.messages.TextMessage;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okio.Buffer;
import okio.ByteString;
import rx.Emitter;
import rx.Observable;

/**
 * A websocket to the request's address (the caller builds it from its settings) as a stream of
 * events: connected, each text or binary message, disconnected. Subscribing opens the socket,
 * unsubscribing closes it; a failure is emitted as disconnected and then as the stream's error.
 */
public class RxWebSocket {
    /**
     * Close code for a normal closure in the websocket protocol, used when the subscriber
     * unsubscribes.
     */
    private static final int NORMAL_CLOSURE = 1000;

    private final OkHttpClient client;
    private final Request request;

    public RxWebSocket(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Nothing connects until something subscribes, and each subscription opens a fresh socket with
     * the same request.
     */
    public Observable<RxEvent> webSocketObservable() {
        return Observable.create(emitter -> {
            okhttp3.WebSocket webSocket = client.newWebSocket(request, new WebSocketListener() {
                // Set in onOpen, which OkHttp calls before it delivers any message, so the message
                // events below carry the same sender as the connected event.
                private okhttp3.ws.WebSocket sender;

                @Override
                public void onOpen(okhttp3.WebSocket socket, Response response) {
                    sender = new Sender(socket);
                    emitter.onNext(new RxEventConnected(sender));
                }

                @Override
                public void onMessage(okhttp3.WebSocket socket, String text) {
                    emitter.onNext(new TextMessage(sender, text));
                }

                @Override
                public void onMessage(okhttp3.WebSocket socket, ByteString bytes) {
                    // toByteArray copies the frame's bytes, so the event owns its own array.
                    emitter.onNext(new BinaryMessage(sender, bytes.toByteArray()));
                }

                @Override
                public void onClosing(okhttp3.WebSocket socket, int code, String reason) {
                    // Answers the peer's close with the same code and reason, which finishes the
                    // close handshake; OkHttp then calls onClosed.
                    socket.close(code, reason);
                }

                @Override
                public void onClosed(okhttp3.WebSocket socket, int code, String reason) {
                    // The close is reported as an IOException so that every disconnect event has
                    // one shape: code 1000 with reason "bye" reads "Closed: 1000 bye". The stream
                    // then completes rather than failing, which lets SocketConnection's repeatWhen
                    // reconnect.
                    emitter.onNext(new RxEventDisconnected(new IOException("Closed: " + code + " " + reason)));
                    emitter.onCompleted();
                }

                @Override
                public void onFailure(okhttp3.WebSocket socket, Throwable t, Response response) {
                    // A cause that is not an IOException is wrapped, so the disconnect event holds
                    // an IOException in both branches. The raw throwable then ends the stream, and
                    // SocketConnection's retryWhen turns that into a reconnect.
                    emitter.onNext(new RxEventDisconnected(t instanceof IOException ? (IOException) t : new IOException(t)));
                    emitter.onError(t);
                }
            });
            // Unsubscribing closes the socket normally with no reason, so a dropped subscriber
            // does not leave a socket open. BUFFER queues events while the subscriber is slow
            // instead of dropping them.
            emitter.setCancellation(() -> webSocket.close(NORMAL_CLOSURE, null));
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Sends through the open OkHttp websocket: text bodies as text frames, binary ones as binary.
     */
    private static final class Sender implements okhttp3.ws.WebSocket {
        private final okhttp3.WebSocket socket;

        Sender(okhttp3.WebSocket socket) {
            this.socket = socket;
        }

        /**
         * Writes the whole body into memory, then sends it as one frame. It goes as binary when
         * its content type equals BINARY; otherwise, including when there is no content type, it
         * goes as UTF-8 text.
         */
        @Override
        public void sendMessage(RequestBody message) throws IOException {
            Buffer buffer = new Buffer();
            message.writeTo(buffer);
            boolean sent = BINARY.equals(message.contentType())
                    ? socket.send(buffer.readByteString())
                    : socket.send(buffer.readUtf8());
            // OkHttp's send returns false rather than throwing when it will not queue the message,
            // for example once the socket is closing; this turns that case into an IOException.
            if (!sent) {
                throw new IOException("The websocket is closed");
            }
        }

        @Override
        public void sendPing(Buffer payload) throws IOException {
            // OkHttp sends its pings itself, at the client's ping interval.
            throw new IOException("Pings are sent by the client");
        }

        @Override
        public void close(int code, String reason) {
            socket.close(code, reason);
        }
    }
}
