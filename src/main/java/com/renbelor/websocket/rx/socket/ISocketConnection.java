/*
 * Supplies the stream of connection events that Socket wraps.
 */
package com.renbelor.websocket.rx.socket;

import com.renbelor.websocket.rx.object.events.RxObjectEvent;

import rx.Observable;

public interface ISocketConnection {
    Observable<RxObjectEvent> connection();
}
