/*
 * Builds the outgoing ping frame as JSON text through toString, so the object holds no fields and
 * is sent by printing it.
 */
package com.renbelor.websocket.rx.model.health;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Ping {

    /**
     * Yields ["ping",{},{"response_id":123}], the same text on every call, since nothing in it
     * depends on object state.
     */
    @Override
    public String toString() {
        JsonArray jsonArray = new JsonArray();

        jsonArray.add("ping");
        jsonArray.add(new JsonObject());

        JsonObject object2 = new JsonObject();
        object2.add("response_id", new JsonPrimitive(123));
        jsonArray.add(object2);

        return jsonArray.toString();
    }
}
