/*
 * Layers object conversion over RxWebSocket's raw event stream. webSocketObservable maps each raw
 * event to an object event, parsing text and binary frames through the ObjectSerializer. sender
 * wraps the raw sender of an open connection, so any object handed to it is encoded by the same
 * serializer before it goes out. A frame that fails to parse ends the stream with its
 * ObjectParseException.
 */
package com.renbelor.websocket.rx.object;

import com.renbelor.websocket.rx.RxWebSocket;
import com.renbelor.websocket.rx.events.RxEventConn;
import com.renbelor.websocket.rx.events.RxEventConnected;
import com.renbelor.websocket.rx.events.RxEventDisconnected;
import com.renbelor.websocket.rx.messages.BinaryMessage;
import com.renbelor.websocket.rx.messages.TextMessage;
import com.renbelor.websocket.rx.model.errors.parse.ObjectParseException;
import com.renbelor.websocket.rx.object.events.RxObjectEvent;
import com.renbelor.websocket.rx.object.events.RxObjectEventConnected;
import com.renbelor.websocket.rx.object.events.RxObjectEventDisconnected;
import com.renbelor.websocket.rx.object.events.RxObjectEventMessage;
import com.renbelor.websocket.rx.serializer.ObjectSerializer;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ws.WebSocket;
import rx.Observable;

/**
 * The websocket's events with their messages turned into objects by the serializer; each event
 * of an open connection carries a sender that serializes the objects it sends.
 */
public class RxObjectWebSocket {
    private final RxWebSocket rxWebSocket;
    private final ObjectSerializer objectSerializer;

    public RxObjectWebSocket(RxWebSocket rxWebSocket, ObjectSerializer objectSerializer) {
        this.rxWebSocket = rxWebSocket;
        this.objectSerializer = objectSerializer;
    }

    public Observable<RxObjectEvent> webSocketObservable() {
        // concatMap keeps events in arrival order; each raw event maps to at most one object
        // event.
        return rxWebSocket.webSocketObservable().concatMap(event -> {
            try {
                if (event instanceof RxEventConnected) {
                    // Each event builds its own wrapper, but every event of one connection wraps
                    // the same raw socket sender.
                    return Observable.just(new RxObjectEventConnected(sender((RxEventConn) event)));
                } else if (event instanceof TextMessage) {
                    TextMessage message = (TextMessage) event;
                    return Observable.just(new RxObjectEventMessage(sender(message),
                            objectSerializer.serialize(message.message())));
                } else if (event instanceof BinaryMessage) {
                    BinaryMessage message = (BinaryMessage) event;
                    return Observable.just(new RxObjectEventMessage(sender(message),
                            objectSerializer.serialize(message.message())));
                } else if (event instanceof RxEventDisconnected) {
                    return Observable.just(new RxObjectEventDisconnected(((RxEventDisconnected) event).exception()));
                }
                // Raw event types not listed above are dropped.
                return Observable.empty();
            } catch (ObjectParseException e) {
                // A parse failure becomes the stream's error, which SocketConnection's retryWhen
                // answers with a reconnect after its delay.
                return Observable.error(e);
            }
        });
    }

    /**
     * isBinary picks the body's type, WebSocket.BINARY or WebSocket.TEXT, and RxWebSocket's Sender
     * reads that type back to choose the frame kind. GsonObjectSerializer.isBinary returns false,
     * so with it every object goes out as text.
     */
    private ObjectWebSocketSender sender(RxEventConn event) {
        WebSocket socket = event.sender();
        return message -> {
            if (objectSerializer.isBinary(message)) {
                socket.sendMessage(RequestBody.create(WebSocket.BINARY, objectSerializer.deserializeBinary(message)));
            } else {
                socket.sendMessage(RequestBody.create(WebSocket.TEXT, objectSerializer.deserializeString(message)));
            }
        };
    }
}
