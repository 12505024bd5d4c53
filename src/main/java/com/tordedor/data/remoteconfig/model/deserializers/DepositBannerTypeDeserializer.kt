/*
 * Reads a deposit top-banner type from a JSON string through DepositTopBannerType.getBannerType,
 * which may return null.
 */
package com.tordedor.data.remoteconfig.model.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.tordedor.data.remoteconfig.model.banners.DepositTopBannerType
import java.lang.reflect.Type

class DepositBannerTypeDeserializer : JsonDeserializer<DepositTopBannerType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DepositTopBannerType? = DepositTopBannerType.getBannerType(json?.asString.orEmpty())
}
