/*
 * Gson-mapped response carrying the raw, nullable "timeStamp" string.
 */
package tech.pm.ams.personalization.data.rest.dto.update

import com.google.gson.annotations.SerializedName

data class ContentUpdateResponse(

    @SerializedName("timeStamp")
    val timeStampDateTimeString: String? = null

)
