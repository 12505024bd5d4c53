/*
 * Turns the JSON rank check field into the enum.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import tech.pm.apm.core.common.data.model.AccountInfo

class RegRankDeserializer : JsonDeserializer<AccountInfo.RegRankCheckStatusEnum?> {
    /**
     * Only a numeric 1 maps to GOLD_STATUS. 0, 2 or a missing value give REGULAR_STATUS. The
     * result is never null, even though the interface type allows null.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AccountInfo.RegRankCheckStatusEnum {
        val regRankCheckStatus = AccountInfo.RegRankCheckStatusEnum.REGULAR_STATUS
        // The Kotlin null check covers only a missing element. A value that is not a number fails
        // inside asInt.
        return if (json != null && json.asInt == 1) {
            AccountInfo.RegRankCheckStatusEnum.GOLD_STATUS
        } else {
            regRankCheckStatus
        }
    }
}
