package com.renbelor.websocket.rx.util;

import com.renbelor.websocket.rx.object.events.RxObjectEventConn;

import rx.Observable;

/**
 * Sends each item of a stream over a connection and passes it on once sent.
 */
public class RxMessageSender {

    public static <T> Observable.Transformer<T, T> sendMessage(RxObjectEventConn connection) {
        return observable -> observable.concatMap(message -> Observable.fromCallable(() -> {
            connection.sender().sendObjectMessage(message);
            return message;
        }));
    }
}
