/*
 * Action kinds with a map from the one-letter codes C, U, D and N; UNKNOWN has no code and is what
 * MessageLO.parseAction returns for unmapped input.
 */
package com.renbelor.websocket.rx.model;

import java.util.HashMap;

/**
 * Message actions, looked up by their one-letter codes.
 */
public enum MessageActionsEnum {

    CREATE, UPDATE, DELETE, NO_ACTION, UNKNOWN;

    public static final HashMap<String, MessageActionsEnum> STRING_TO_ENUM_MAP;

    static {
        STRING_TO_ENUM_MAP = new HashMap<>(MessageActionsEnum.values().length - 1);
        STRING_TO_ENUM_MAP.put("C", CREATE);
        STRING_TO_ENUM_MAP.put("U", UPDATE);
        STRING_TO_ENUM_MAP.put("D", DELETE);
        STRING_TO_ENUM_MAP.put("N", NO_ACTION);
    }

}
