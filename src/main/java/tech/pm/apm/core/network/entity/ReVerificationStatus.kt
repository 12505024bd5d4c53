/*
 * Lists the re-verification states, with Gson matching each JSON string to its constant.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName

enum class ReVerificationStatus {
    /**
     * Gson needs these exact strings, so an unlisted value reads as null rather than failing.
     */
    @SerializedName("NotVerified")
    NOT_VERIFIED,
    @SerializedName("Verified")
    VERIFIED,
    @SerializedName("VerifiedExpiring")
    VERIFIED_EXPIRING,
    @SerializedName("VerifiedExpired")
    VERIFIED_EXPIRED
}
