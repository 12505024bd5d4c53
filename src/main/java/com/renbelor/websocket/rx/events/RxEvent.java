/*
 * Empty base type that connection events, disconnections and socket messages extend.
 */
package com.renbelor.websocket.rx.events;

public abstract class RxEvent {
}
