/*
 * Login request body, serialized by Gson under the annotated keys; login, password and token are
 * fixed at construction, while the three code fields start empty and can be set later.
 */
package tech.pm.apm.core.auth.common.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AuthCredentials(
    @SerializedName("login")
    val login: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("fcmToken")
    val fcmToken: String?
) : Serializable {
    @SerializedName("verificationCode")
    var verificationCode: String? = ""

    @SerializedName("smsVerificationCode")
    var smsVerificationCode: String? = ""

    @SerializedName("deskId")
    var deskId: String? = ""
}
