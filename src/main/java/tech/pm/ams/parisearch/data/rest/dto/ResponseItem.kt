/*
 * Gson model of one result item whose six properties are nullable strings, so any key missing from
 * the JSON leaves its property null.
 */
package tech.pm.ams.parisearch.data.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * Values such as gameType, id and runPath are kept as raw strings, with no parsing or checking
 * here.
 */
data class ResponseItem(
    @SerializedName("backgroundImagePath")
    val backgroundImagePath: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("gameType")
    val gameType: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lobbyId")
    val lobbyId: String? = null,
    @SerializedName("runPath")
    val runPath: String? = null
)
