/*
 * Maps the message aspect between JSON strings and enum constants. The nested adapter, for
 * registration with Gson, reads a string name into a constant and writes the constant's name back.
 */
package com.renbelor.websocket.rx.model.types;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Received messages aspects
 */
public enum MessageAspect {
    C,
    U,
    N,
    D;

    public static class SerializerDeserializer implements JsonDeserializer<MessageAspect>, JsonSerializer<MessageAspect> {
        @Override
        public MessageAspect deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A JSON null gives a null aspect rather than an error.
            if (json instanceof JsonNull) {
                return null;
            }

            // Gson throws IllegalStateException here for arrays or objects, before the string
            // check runs. Numbers and booleans get past it and fail with the JsonParseException
            // below.
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            if (!jsonPrimitive.isString()) {
                throw new JsonParseException("Non string type of aspect");
            }

            String aspect = json.getAsString();

            // valueOf is case sensitive, so "C" matches, but "c" or "X" is reported as an unknown
            // aspect.
            try {
                return MessageAspect.valueOf(aspect);
            } catch (IllegalArgumentException ex) {
                //unknown enum value
                throw new JsonParseException("Unknown request aspect: " + aspect);
            }

        }

        @Override
        public JsonElement serialize(MessageAspect src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }

            // Enum toString gives the constant name, so the written value reads back through
            // deserialize.
            String aspect = src.toString();

            return new JsonPrimitive(aspect);
        }
    }
}
