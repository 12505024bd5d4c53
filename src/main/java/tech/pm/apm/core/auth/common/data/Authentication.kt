/*
 * Authentication result mapped by Gson, where JSON "token" fills accessToken and "pmToken" fills
 * innerToken; every field has a default, so missing keys leave nulls or false.
 */
package tech.pm.apm.core.auth.common.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tech.pm.apm.core.common.data.model.AccountInfo

data class Authentication(
    @SerializedName("token")
    val accessToken: String? = null,
    @SerializedName("pmToken")
    val innerToken: String? = null,
    @SerializedName("accountInfo")
    val accountInfo: AccountInfo? = null,
    @SerializedName("isNewSystem")
    val isNewSystem: Boolean = false
) : Serializable
