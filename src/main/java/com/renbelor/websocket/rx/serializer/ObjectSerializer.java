/*
 * Declares conversions from text or bytes into message objects and back, each able to fail with
 * ObjectParseException, plus a binary-or-text check.
 */
package com.renbelor.websocket.rx.serializer;

import com.renbelor.websocket.rx.model.errors.parse.ObjectParseException;

public interface ObjectSerializer {
    Object serialize(String data) throws ObjectParseException;

    Object serialize(byte[] data) throws ObjectParseException;

    String deserializeString(Object data) throws ObjectParseException;

    byte[] deserializeBinary(Object data) throws ObjectParseException;

    boolean isBinary(Object data);
}
