/*
 * Gson fills the resend timeout in seconds, left null when absent.
 */
package com.tordedor.data.profile.nonauthenticated.shortreg

import com.google.gson.annotations.SerializedName

class ShortSignUpSendSmsResponse {

    @SerializedName("resendTimeoutInSec")
    var resendTimeoutInSec: Int? = null
        internal set
}
