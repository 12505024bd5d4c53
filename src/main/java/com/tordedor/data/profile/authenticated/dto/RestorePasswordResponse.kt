/*
 * Gson model of a restore-password reply where every field is optional, so missing keys stay null.
 * Alternate names map capitalised keys onto the same properties, and error nests the refused field
 * with its message texts.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

data class RestorePasswordResponse (
    @SerializedName(value = "action", alternate = ["Action"]) var action: String? = null,
    @SerializedName(value = "code", alternate = ["Code"]) var code: Int? = null,
    @SerializedName(value = "message", alternate = ["Message"]) var message: String? = null,
    @SerializedName(value = "isNewSystem", alternate = ["IsNewSystem", "*isNewSystem"]) var isNewSystem: Boolean? = null,
    @SerializedName(value = "identity", alternate = ["Identity"]) var identity: String? = null,
    @SerializedName(value = "channel", alternate = ["Channel"]) var channel: String? = null,
    // The change_password answer: success on a new password, else the refused field and why.
    @SerializedName("success") val success: Any? = null,
    @SerializedName("error") val error: RestorePasswordError? = null
)

/**
 * Both fields are nullable, so a reply that omits them still parses.
 */
class RestorePasswordError(
    @SerializedName("errorField") val errorField: String?,
    @SerializedName("data") val data: RestorePasswordErrorData?
)

class RestorePasswordErrorData(
    @SerializedName("internationalText") val internationalText: String?,
    @SerializedName("warning") val warning: String?
)
