/*
 * Contract for messages that expose a string identifier through id().
 */
package com.renbelor.websocket.rx.model.data;

public interface DataMessage {
    String id();
}
