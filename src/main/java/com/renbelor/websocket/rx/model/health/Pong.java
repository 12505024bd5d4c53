/*
 * Marks a received pong reply; it adds no fields, so equality rests only on what Message holds.
 */
package com.renbelor.websocket.rx.model.health;

import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class Pong extends Message {
    public Pong(MessageType type) {
        super(type);
    }
}
