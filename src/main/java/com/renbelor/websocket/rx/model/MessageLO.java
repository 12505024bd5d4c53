/*
 * Holds a message's type, action and LazyObject payload in final fields, with static lookups that
 * turn wire names into enum constants.
 */
package com.renbelor.websocket.rx.model;

import me.doubledutch.lazyjson.LazyObject;

/**
 * A message holding its type, action and lazily parsed data.
 */
public class MessageLO {

    private final MessageTypesEnum type;
    private final MessageActionsEnum action;
    private final LazyObject object;


    /**
     * Class constructor
     *
     * @param type   the message type
     * @param action the message action
     * @param object the message data
     */
    public MessageLO(final MessageTypesEnum type,
                     final MessageActionsEnum action,
                     final LazyObject object) {
        // All three arguments are required; a null one throws NullPointerException naming the
        // parameter, so the getters never return null.
        if (type == null) {
            throw new NullPointerException("type");
        }

        if (action == null) {
            throw new NullPointerException("action");
        }

        if (object == null) {
            throw new NullPointerException("object");
        }

        this.type = type;
        this.action = action;
        this.object = object;
    }

    public static MessageActionsEnum parseAction(final String actionName) {
        final MessageActionsEnum actionEnum = MessageActionsEnum.STRING_TO_ENUM_MAP.get(actionName);

        // Unmapped or null codes yield UNKNOWN instead of null, e.g. "U" gives UPDATE while "X"
        // gives UNKNOWN.
        return (actionEnum == null) ? MessageActionsEnum.UNKNOWN : actionEnum;
    }

    public static MessageTypesEnum parseType(final String typeName) {
        final MessageTypesEnum typeEnum = MessageTypesEnum.STRING_TO_ENUM_MAP.get(typeName);

        // Names match case-sensitively, e.g. "Line" gives LINE but "line" gives UNKNOWN.
        return (typeEnum == null) ? MessageTypesEnum.UNKNOWN : typeEnum;
    }

    public MessageActionsEnum getAction() {
        return action;
    }

    public LazyObject getObject() {
        return object;
    }

    public MessageTypesEnum getType() {
        return type;
    }


}
