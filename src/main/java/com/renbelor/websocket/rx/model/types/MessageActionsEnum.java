/*
 * Lists the action kinds: create, update, delete, NO_ACTION and UNKNOWN.
 */
package com.renbelor.websocket.rx.model.types;

public enum MessageActionsEnum {
    CREATE,
    UPDATE,
    DELETE,
    NO_ACTION,
    UNKNOWN
}
