/*
 * Maps the message type between JSON strings and enum constants, in the same way as the aspect
 * adapter. A type name read from JSON must equal one of the constants exactly, case included.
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
 * Received messages types
 */
public enum MessageType {
    Session,
    Ping,
    Pong,
    Line,
    LineSport,
    LineCountry,
    LineChampionship,
    GameEvent,
    ScoreBoard,
    GameMarket,
    OutcomeGroup,
    /**
     * The comma before the semicolon is legal Java and adds no constant.
     */
    Outcome,;


    public static class SerializerDeserializer implements JsonDeserializer<MessageType>, JsonSerializer<MessageType> {
        @Override
        public MessageType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // JSON null gives a null type rather than an exception.
            if (json instanceof JsonNull) {
                return null;
            }

            // Non-primitive JSON makes Gson throw IllegalStateException here, while a number such
            // as 5 reaches the check and raises JsonParseException.
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            if (!jsonPrimitive.isString()) {
                throw new JsonParseException("Non string type of type");
            }

            String type = json.getAsString();

            // Matching is exact: "GameMarket" gives GameMarket, while "gameMarket" or "Unknown"
            // raise JsonParseException naming the value.
            try {
                return MessageType.valueOf(type);
            } catch (IllegalArgumentException ex) {
                //unknown enum value
                throw new JsonParseException("Unknown request type: " + type);
            }

        }

        @Override
        public JsonElement serialize(MessageType src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }

            // The constant name is written as a JSON string, so Outcome becomes "Outcome".
            String type = src.toString();

            return new JsonPrimitive(type);
        }
    }
}
