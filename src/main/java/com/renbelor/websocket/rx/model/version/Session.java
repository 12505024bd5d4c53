package com.renbelor.websocket.rx.model.version;

import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The server's session message, sent when a connection starts.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Session extends Message {
    public Session(MessageType type) {
        super(type);
    }
}
