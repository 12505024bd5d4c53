package com.renbelor.websocket.rx.socket;

import com.renbelor.websocket.rx.object.RxObjectWebSocket;
import com.renbelor.websocket.rx.object.events.RxObjectEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;

/**
 * The object websocket's events; when the socket closes or fails it connects again after a pause,
 * timed on the given scheduler, for as long as someone is subscribed.
 */
public class SocketConnection implements ISocketConnection {
    private static final long RECONNECT_SECONDS = 5;

    private final RxObjectWebSocket objectWebSocket;
    private final Scheduler scheduler;

    public SocketConnection(RxObjectWebSocket objectWebSocket, Scheduler scheduler) {
        this.objectWebSocket = objectWebSocket;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<RxObjectEvent> connection() {
        return objectWebSocket.webSocketObservable()
                .retryWhen(errors -> errors.delay(RECONNECT_SECONDS, TimeUnit.SECONDS, scheduler))
                .repeatWhen(completions -> completions.delay(RECONNECT_SECONDS, TimeUnit.SECONDS, scheduler));
    }
}
