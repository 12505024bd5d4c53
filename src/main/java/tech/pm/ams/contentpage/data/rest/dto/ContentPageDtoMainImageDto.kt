/*
 * Gson model holding the URL of a content page's main image.
 */
package tech.pm.ams.contentpage.data.rest.dto

import com.google.gson.annotations.SerializedName

data class ContentPageDtoMainImageDto(
    @SerializedName("url")
    val url: String
)
