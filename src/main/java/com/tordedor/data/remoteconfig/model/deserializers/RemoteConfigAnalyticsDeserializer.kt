/*
 * Accepts remote config analytics given either as one JSON object or as an array, and always
 * produces a list of RemoteConfigAnalyticsModel. Each element is handed back to the Gson context
 * for deserialization, and any other JSON shape throws.
 */
package com.tordedor.data.remoteconfig.model.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.tordedor.data.remoteconfig.model.base.RemoteConfigAnalyticsModel
import java.lang.reflect.Type

class RemoteConfigAnalyticsDeserializer : JsonDeserializer<List<RemoteConfigAnalyticsModel>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<RemoteConfigAnalyticsModel> = mutableListOf<RemoteConfigAnalyticsModel>().apply {
        // An empty array yields an empty list.
        if (json?.isJsonArray == true) {
            json.asJsonArray.forEach { jsonElement ->
                add(
                    context?.deserialize<RemoteConfigAnalyticsModel>(
                        jsonElement,
                        RemoteConfigAnalyticsModel::class.java
                    ) as RemoteConfigAnalyticsModel
                )
            }
        } else if (json?.isJsonObject == true) {
            add(
                context?.deserialize<RemoteConfigAnalyticsModel>(
                    json,
                    RemoteConfigAnalyticsModel::class.java
                ) as RemoteConfigAnalyticsModel
            )
        } else {
            // JSON null, primitives and a null element all end here and abort deserialization.
            throw RuntimeException("Unexpected JSON type: $json")
        }
    }
}
