/*
 * Reads a sign-up version by exact enum name match, returning null instead of a default when the
 * string is absent or unknown.
 */
package com.tordedor.data.remoteconfig.model.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.tordedor.common.constants.SignUpVersion
import java.lang.reflect.Type

class SignUpVersionDeserializer : JsonDeserializer<SignUpVersion?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SignUpVersion? = SignUpVersion.values().find {
        it.name == json?.asString
    }
}
