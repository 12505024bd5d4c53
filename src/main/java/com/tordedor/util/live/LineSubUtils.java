/*
 * Builds subscribe and unsubscribe request strings for models and finds which incoming ids are not
 * yet tracked. Each request factory returns an RxJava Func2 that turns a MessageType and an id, or
 * a set of ids, into an Observable that emits one JSON array string.
 */
package com.tordedor.util.live;

import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renbelor.websocket.rx.model.types.MessageType;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import rx.Observable;
import rx.functions.Func2;

public class LineSubUtils {

    /**
     * Returns the distinct ids of newIds that are absent from currentIds: current {a, b} and new
     * [b, c, c] give {c}. A null id in newIds makes the TreeSet throw.
     */
    public static Set<String> getNewIds(Set<String> currentIds, List<String> newIds) {
        Sets.SetView<String> oldIds = Sets.intersection(currentIds, new TreeSet<>(newIds));
        Set<String> result = Sets.newHashSet(newIds);
        result.removeAll(oldIds);
        return result;
    }

    public static Func2<MessageType, String, Observable<String>> singleModelRequest(boolean subscribe) {
        // A subscribe call yields ["subscribe_on_model",{"collection":<enum name>,"id":<id>}].
        return (type, id) -> {
            JsonArray array = new JsonArray();
            if (subscribe) {
                array.add("subscribe_on_model");
            } else {
                array.add("unsubscribe_from_model");
            }
            JsonObject object = new JsonObject();
            object.addProperty("collection", type.name());
            object.addProperty("id", id);
            array.add(object);
            return Observable.just(array.toString());
        };
    }

    public static Func2<MessageType, Set<String>, Observable<String>> multiModelRequest(boolean subscribe) {
        // Yields ["subscribe_on_models",{"models":[{"collection":<enum name>,"ids":[...]}]}], with
        // ids in the set's iteration order. An empty set gives an empty ids array.
        return (type, ids) -> {
            JsonArray array = new JsonArray();
            if (subscribe) {
                array.add("subscribe_on_models");
            } else {
                array.add("unsubscribe_from_models");
            }
            JsonObject object = new JsonObject();
            object.addProperty("collection", type.name());
            JsonArray array1 = new JsonArray();
            for (String id : ids)
                array1.add(id);
            object.add("ids", array1);

            JsonObject object1 = new JsonObject();
            JsonArray array2 = new JsonArray();
            array2.add(object);
            object1.add("models", array2);

            array.add(object1);
            return Observable.just(array.toString());
        };
    }
}
