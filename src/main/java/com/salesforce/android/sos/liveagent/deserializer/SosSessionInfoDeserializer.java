package com.salesforce.android.sos.liveagent.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.liveagent.SosSessionInfo;

import java.lang.reflect.Type;

/**
 * Custom deserializer that avoids double escaping.
 */
public class SosSessionInfoDeserializer implements JsonDeserializer<SosSessionInfo> {

    /**
     * A plain Gson with no custom adapters, so parsing SosSessionInfo below does not call back
     * into this deserializer.
     */
    private static final Gson GSON = new Gson();

    /**
     * A default {@link Gson} deserializes the 1st level of the {@link SosSessionInfo} object and then the escaped
     * {@link Meta} portion of the api response, which arrives as a JSON string.
     */
    @Override
    public SosSessionInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Whatever this first pass sets for meta is always replaced below.
        SosSessionInfo info = GSON.fromJson(json, SosSessionInfo.class);

        JsonObject jsonObject = json.getAsJsonObject();
        // "meta" is expected as a string containing JSON, not a nested object. A missing key leads
        // to the default Meta.
        String metaString = jsonObject.has("meta") && !jsonObject.get("meta").isJsonNull()
                ? jsonObject.get("meta").getAsString() : null;

        // meta may come back as an empty string so we need to ensure that it isn't null or empty
        if (metaString != null && !metaString.isEmpty()) {
            info.setMeta(GSON.fromJson(metaString, Meta.class));
        } else {
            // We want to act as though the meta object always exists so if it is null lets create empty one with default values
            info.setMeta(new Meta());
        }

        return info;
    }
}
