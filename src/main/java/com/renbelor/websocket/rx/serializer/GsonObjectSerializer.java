package com.renbelor.websocket.rx.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.renbelor.websocket.rx.model.errors.parse.ObjectParseException;

import java.nio.charset.StandardCharsets;

/**
 * Reads incoming JSON frames into the given type with Gson. Outgoing objects are sent as text:
 * a String as it is, any other object as its string form (the requests and the ping write their
 * own JSON).
 */
public class GsonObjectSerializer implements ObjectSerializer {
    private final Gson gson;
    private final Class<?> type;

    public GsonObjectSerializer(Gson gson, Class<?> type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Object serialize(String data) throws ObjectParseException {
        try {
            return gson.fromJson(data, type);
        } catch (JsonParseException e) {
            throw new ObjectParseException("Could not parse", e);
        }
    }

    @Override
    public Object serialize(byte[] data) throws ObjectParseException {
        return serialize(new String(data, StandardCharsets.UTF_8));
    }

    @Override
    public String deserializeString(Object data) {
        return data instanceof String ? (String) data : String.valueOf(data);
    }

    @Override
    public byte[] deserializeBinary(Object data) {
        return deserializeString(data).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean isBinary(Object data) {
        return false;
    }
}
