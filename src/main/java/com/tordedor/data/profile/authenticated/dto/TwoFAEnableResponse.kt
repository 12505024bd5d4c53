/*
 * Gson reply to enabling 2FA, filled field by field.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

class TwoFAEnableResponse {
    @SerializedName("result")
    var result: String? = null

    @SerializedName("err_code")
    var errCode : Int = 0

    @SerializedName("err")
    var err: String? = null
}
