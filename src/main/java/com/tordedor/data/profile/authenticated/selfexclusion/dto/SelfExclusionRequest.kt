/*
 * JSON body for the self-block request; blockDuration is sent as 7 unless the caller passes
 * another value.
 */
package com.tordedor.data.profile.authenticated.selfexclusion.dto

import com.google.gson.annotations.SerializedName

data class SelfExclusionRequest(
    @SerializedName("blockDuration")
    val blockDuration: Int = 7
)
