/*
 * Carries a re-verification status together with its verification and expiration times as read
 * from JSON.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every property is nullable, so an absent key or unknown status string leaves it null.
 */
data class ReVerificationStatusResponse(
    @SerializedName("status") val status: ReVerificationStatus? = null,
    @SerializedName("verificationDate") val verificationDate: DateTime? = null,
    @SerializedName("expirationDate") val expirationDate: DateTime? = null
)
