/*
 * Holds one card read by Gson from JSON: its type, the ids and names of its interaction, goal and
 * category, a template id, and the nested DataResponse payload.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys absent from the JSON leave them null.
 */
data class CardResponse(
    @SerializedName("type")
    val type: CardTypeEnum? = null,

    @SerializedName("interactionId")
    val interactionId: String? = null,

    @SerializedName("interactionName")
    val interactionName: String? = null,

    @SerializedName("goalId")
    val goalId: String? = null,

    @SerializedName("goalName")
    val goalName: String? = null,

    @SerializedName("categoryId")
    val categoryId: String? = null,

    @SerializedName("categoryName")
    val categoryName: String? = null,

    @SerializedName("templateId")
    val templateId: String? = null,

    @SerializedName("data")
    val data: DataResponse? = null
)
