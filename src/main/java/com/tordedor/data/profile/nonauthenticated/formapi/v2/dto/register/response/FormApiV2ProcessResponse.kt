/*
 * Carries the server's reply to a registration form step. Gson maps each JSON key named in an
 * annotation onto its field, and absent keys keep their defaults.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.response

import com.google.gson.annotations.SerializedName
import tech.pm.apm.core.common.data.model.AccountInfo

/**
 * The JSON key "timeout" lands in waitTime, and isNewSystem defaults to false.
 */
data class FormApiV2ProcessResponse(
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("accountInfo")
    val accountInfo: AccountInfo? = null,
    @SerializedName("flowId")
    val flowId: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("timeoutRequest")
    val timeoutRequest: Int? = null,
    @SerializedName("timeout")
    val waitTime: Int? = null,
    @SerializedName("isNewSystem")
    val isNewSystem: Boolean = false,
)
