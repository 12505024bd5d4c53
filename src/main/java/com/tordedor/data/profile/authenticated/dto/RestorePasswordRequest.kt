/*
 * Gson body for the restore_password action; only language has no default, so every caller must
 * pass it.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName
import com.tordedor.BuildConfig
import java.io.Serializable

data class RestorePasswordRequest (
    @SerializedName("action") var action: String = "restore_password",
    @SerializedName("domain") var domain: String = BuildConfig.BRAND.textLowerCase,
    @SerializedName("language") var language: String,
    @SerializedName("data") var data: RequestData = RequestData(),
    @SerializedName("isNewSystem") var isNewSystem: Boolean? = isUserOfNewSystem
): Serializable
