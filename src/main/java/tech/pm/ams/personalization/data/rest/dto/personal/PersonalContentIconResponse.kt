/*
 * Holds an icon id and its color string, both nullable and read by Gson.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

data class PersonalContentIconResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("iconColor")
    val iconColor: String? = null
)
