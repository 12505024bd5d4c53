/*
 * Groups a list of buttons under a direction string, both read by Gson and left null when missing.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

data class ButtonsListResponse(
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("list")
    val list: List<ButtonResponse>? = null,
)
