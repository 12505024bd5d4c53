package com.salesforce.android.sos.client.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Use this to serialize JSON collections with an interface type such as List instead of some other
 * explicit implementation such as ArrayList. For example, this defines how to serialize a
 * Collection<Parent> where the Parent class has some fields which otherwise get ignored when the
 * serializer sees a Collection. Null or empty collections are serialized as null.
 */
public class CollectionAdapter implements JsonSerializer<Collection<?>> {

    @Override
    public JsonElement serialize(Collection<?> collection, Type type, JsonSerializationContext context) {
        // Both null and empty collections produce null rather than an empty JSON array.
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        JsonArray array = new JsonArray();
        for (Object child : collection) {
            // context.serialize uses each child's runtime class, so subclass fields are kept. A
            // null child becomes JSON null in the array.
            JsonElement element = context.serialize(child);
            array.add(element);
        }
        return array;
    }
}
