/*
 * Gson model for one content page, where name and content are expected and the description and
 * main image may be missing.
 */
package tech.pm.ams.contentpage.data.rest.dto

import com.google.gson.annotations.SerializedName

data class ContentPageDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("mainDescription")
    val mainDescription: String? = null,
    @SerializedName("content")
    val content: String,
    @SerializedName("mainImage")
    val mainImage: ContentPageDtoMainImageDto? = null
)
