package com.salesforce.android.sos.signals.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Generic JSON / GSON {@link SignalParser} implementation.
 *
 * {@link #serialize(Object)} converts an instance of the class given to the constructor to JSON, or returns null for null.
 * {@link #deserialize(String)} returns an instance of the class given to the constructor, or null.
 */
public class JsonSignalParser implements SignalParser {

    /**
     * Each parser owns its own Gson, so each SignalType constant has a separate one.
     */
    private final Gson mGson = new Gson();
    private final Class<?> mClass;

    public JsonSignalParser(Class<?> clazz) {
        mClass = clazz;
    }

    @Override
    public Object deserialize(String serializedData) {
        if (serializedData == null) return null;
        try {
            return mGson.fromJson(serializedData, mClass);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    @Override
    public String serialize(Object data) {
        if (data == null) return null;
        // Serializing against mClass writes the fields declared on that class.
        return mGson.toJson(data, mClass);
    }

}
