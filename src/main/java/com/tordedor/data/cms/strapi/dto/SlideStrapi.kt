package com.tordedor.data.cms.strapi.dto

import com.google.gson.annotations.SerializedName

/**
 * A slide of the top screen as the CMS (/content/slides) returns it. Every field may be absent.
 * A slide with a championship is shown active only while that tournament exists.
 */
data class SlideStrapi(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("gradientFrom")
    val gradientFrom: String? = null,

    @SerializedName("gradientTo")
    val gradientTo: String? = null,

    @SerializedName("image")
    val image: SlideImage? = null,

    @SerializedName("championshipId")
    val championshipId: String? = null,

    @SerializedName("priority")
    val priority: Int? = null,

    @SerializedName("brands")
    val brands: List<Brand>? = null,

    @SerializedName("channels")
    val channels: List<Channel>? = null,

    @SerializedName("currencies")
    val currencies: List<Currency>? = null
) {
    data class SlideImage(
        @SerializedName("url")
        val url: String? = null
    )
}
