/*
 * Pairs a section index with a position index; either stays null when its key is missing.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

data class IndexPathResponse(
    @SerializedName("sectionIndex")
    val sectionIndex: Int? = null,

    @SerializedName("positionIndex")
    val positionIndex: Int? = null
)
