/*
 * Reads a sign-up channel from JSON by exact, case-sensitive match against enum constant names,
 * and falls back to PHONE when the value is null or matches no constant.
 */
package com.tordedor.data.remoteconfig.model.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.tordedor.common.constants.SignUpChannel
import java.lang.reflect.Type

class DefaultSignUpChannelDeserializer : JsonDeserializer<SignUpChannel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SignUpChannel = SignUpChannel.values().find {
        it.name == json?.asString
    } ?: SignUpChannel.PHONE
}
