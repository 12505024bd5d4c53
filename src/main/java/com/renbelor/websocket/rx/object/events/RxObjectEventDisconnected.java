/*
 * Marks the end of a connection. RxObjectWebSocket fills it from the raw disconnect event, so the
 * cause is an IOException whether the socket closed or failed.
 */
package com.renbelor.websocket.rx.object.events;

/**
 * The connection closed or failed; the cause is kept.
 */
public class RxObjectEventDisconnected extends RxObjectEvent {
    private final Throwable exception;

    public RxObjectEventDisconnected(Throwable exception) {
        this.exception = exception;
    }

    public Throwable exception() {
        return exception;
    }

    @Override
    public String toString() {
        return "RxObjectEventDisconnected{exception=" + exception + '}';
    }
}
