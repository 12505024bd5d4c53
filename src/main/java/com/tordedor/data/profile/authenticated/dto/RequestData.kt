/*
 * Form data for account recovery, serialized by Gson and Serializable.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestData (
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("day_of_birth")
    var dayOfBirth: Int? = null,
    @SerializedName("host")
    var host: String? = RedirectUrlCreator().getRedirectUrl(),
    @SerializedName("month_of_birth")
    var monthOfBirth: Int? = null,
    @SerializedName("user_ip")
    var userIp: String? = null,
    @SerializedName("year_of_birth")
    var yearOfBirth: Int? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("new_password")
    var newPassword: String? = null,

    //additional data for recovery
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("currency")
    var currency: Int? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("identity")
    var identity: String? = userIdentity,
    @SerializedName("type")
    var type: String? = null
):Serializable
