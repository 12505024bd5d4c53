/*
 * Holds the personal content for one screen: its id, index path, title, icon and a list of
 * CardResponse cards.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "indexPath" fills the field named indexPathResponse.
 */
data class PersonalContentResponse(
    @SerializedName("screenId")
    val screenId: String? = null,

    @SerializedName("indexPath")
    val indexPathResponse: IndexPathResponse? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("icon")
    val icon: PersonalContentIconResponse? = null,

    @SerializedName("cardsList")
    val cardsList: List<CardResponse>? = null
)
