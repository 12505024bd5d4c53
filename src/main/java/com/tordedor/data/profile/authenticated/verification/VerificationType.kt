/*
 * Gson reads and writes BANK_ID and DIIA under their annotated names, and DOCS under its own
 * constant name.
 */
package com.tordedor.data.profile.authenticated.verification

import com.google.gson.annotations.SerializedName

enum class VerificationType {
    @SerializedName("UA_BANK_ID")
    BANK_ID,
    @SerializedName("UA_DIYA")
    DIIA,
    DOCS
}
