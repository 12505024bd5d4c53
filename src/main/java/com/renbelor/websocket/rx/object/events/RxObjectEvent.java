package com.renbelor.websocket.rx.object.events;

/**
 * An event of an object websocket: connected, a message, disconnected.
 */
public abstract class RxObjectEvent {
}
