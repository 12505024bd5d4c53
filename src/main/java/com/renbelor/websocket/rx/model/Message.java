/*
 * Defines the base of parsed messages, each holding a MessageType and a MessageAspect, plus a Gson
 * deserializer that builds them from a JSON array. Element 0 names the type, element 1 holds the
 * data object and element 2 is an object whose "type" member names the aspect. The deserializer
 * switches on the type: Pong is built directly, Line is assembled field by field, and the rest are
 * handed back to Gson as a concrete class, with the aspect set on the result afterwards.
 */
package com.renbelor.websocket.rx.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.renbelor.websocket.rx.model.data.LineChampionshipMessage;
import com.renbelor.websocket.rx.model.data.LineCountryMessage;
import com.renbelor.websocket.rx.model.data.LineMessage;
import com.renbelor.websocket.rx.model.data.LineSportMessage;
import com.renbelor.websocket.rx.model.data.event.GameEventMessage;
import com.renbelor.websocket.rx.model.data.event.GameMarketMessage;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeGroupMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;
import com.renbelor.websocket.rx.model.health.Pong;
import com.renbelor.websocket.rx.model.types.MessageAspect;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.model.version.Session;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class Message {

    public final MessageType type;
    /**
     * Left mutable and public because the deserializer assigns it after the object is built; it
     * stays null for Pong.
     */
    public MessageAspect aspect;

    public Message(final MessageType type) {
        this.type = type;
    }

    public MessageType type() {
        return type;
    }

    public MessageAspect aspect() {
        return aspect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }

        Message message = (Message) o;

        // Only type and aspect are compared, so two messages with the same pair but different data
        // are equal.
        return type == message.type && aspect == message.aspect;
    }

    @Override
    public int hashCode() {
        // Hashes type alone, which stays consistent with equals since equal messages share a type,
        // and is not affected when aspect is set later.
        return type.hashCode();
    }

    public static class Deserializer implements JsonDeserializer<Message> {
        @Override
        public Message deserialize(final JsonElement json,
                                   Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {
            // Gson's getAsJsonArray throws IllegalStateException when the root is not an array.
            final JsonArray rootArray = json.getAsJsonArray();
            // A name Gson cannot map gives null, which is rejected before the switch since
            // switching on null would throw NullPointerException.
            final MessageType messageType = context.deserialize(rootArray.get(0), MessageType.class);
            if (messageType == null) {
                throw new JsonParseException("Unknown type " + rootArray.get(0));
            }
            Message message;
            switch (messageType) {
                case Session:
                    message = deserialize(context, rootArray, Session.class);
                    break;
                case Pong:
                    // Pong reads nothing past element 0, so its aspect remains null.
                    message = new Pong(messageType);
                    break;
                case Line:
                    message = deserializeLine(context, rootArray, messageType);
                    break;
                case LineSport:
                    message = deserialize(context, rootArray, LineSportMessage.class);
                    break;
                case LineCountry:
                    message = deserialize(context, rootArray, LineCountryMessage.class);
                    break;
                case LineChampionship:
                    message = deserialize(context, rootArray, LineChampionshipMessage.class);
                    break;
                case GameEvent:
                    message = deserialize(context, rootArray, GameEventMessage.class);
                    break;
                case ScoreBoard:
                    message = deserialize(context, rootArray, ScoreBoardMessage.class);
                    break;
                case GameMarket:
                    message = deserialize(context, rootArray, GameMarketMessage.class);
                    break;
                case OutcomeGroup:
                    message = deserialize(context, rootArray, OutcomeGroupMessage.class);
                    break;
                case Outcome:
                    message = deserialize(context, rootArray, OutcomeMessage.class);
                    break;
                // Reached by any MessageType constant without a case above.
                default:
                    throw new JsonParseException("Unknown type " + messageType);
            }
            return message;
        }

        private static Message deserializeLine(JsonDeserializationContext context,
                                               JsonArray rootArray,
                                               MessageType typeEnum) {
            // Element 1 must be a JSON object and element 2 must exist, or Gson throws before
            // anything is set.
            final JsonObject data = rootArray.get(1).getAsJsonObject();
            final MessageAspect aspect = context.deserialize(rootArray.get(2).getAsJsonObject().get("type"),
                    MessageAspect.class);
            final LineMessage message = new LineMessage(typeEnum);
            message.aspect = aspect;
            // A missing key gives null, while a present one is read as a string, e.g. "id": 7
            // becomes "7".
            message.setId(data.get("id") != null ? data.get("id").getAsString() : null);
            message.setLineType(data.get("type") != null ? data.get("type").getAsString() : null);
            // Boxed so that a missing eventsCount can stay null rather than 0.
            message.setEventsCount(data.get("eventsCount") != null ? Integer.valueOf(data.get("eventsCount").getAsInt()) : null);

            // The try covers only JsonSyntaxException from parsing; sportIds then stays unset
            // while the rest of the message is still returned.
            try {
                final Gson gson = new Gson();
                // Sport ids are set only when lineSportIds is present; otherwise the field is left
                // untouched.
                if (data.getAsJsonArray("lineSportIds") != null) {
                    // Parsed into a raw ArrayList, where Gson turns JSON numbers into Double, e.g.
                    // [3, 5] becomes [3.0, 5.0].
                    Object obj = gson.fromJson(data.getAsJsonArray("lineSportIds"), ArrayList.class);

                    // Primitives.wrap returns ArrayList.class unchanged, since it is not a
                    // primitive, so this is a plain checked cast to ArrayList.
                    message.setSportIds((List) Primitives.wrap(ArrayList.class).cast(obj));
                }
            } catch (JsonSyntaxException e) {
                // malformed sport ids are ignored
            }

            return message;
        }

        private static Message deserialize(JsonDeserializationContext context,
                                           JsonArray rootArray,
                                           Class clazz) {
            // The aspect comes from element 2's "type" member, the same layout deserializeLine
            // reads.
            final MessageAspect aspect = context.deserialize(rootArray.get(2).getAsJsonObject().get("type"),
                    MessageAspect.class);
            // Delegates to Gson with the target class, so any adapters registered for that class
            // apply; the raw Class parameter lets the result be assigned as Message.
            final Message message = context.deserialize(rootArray.get(1), clazz);

            // Set after Gson builds the object, so it replaces any value the data itself gave to
            // aspect.
            message.aspect = aspect;

            return message;
        }

    }

}
