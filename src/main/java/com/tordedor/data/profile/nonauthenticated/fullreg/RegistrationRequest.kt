/*
 * Collects what a user enters for full registration in a mutable, Serializable object. Its fields
 * are set one by one, then Gson writes them as JSON under the annotated keys, some of which differ
 * from the Kotlin names.
 */
package com.tordedor.data.profile.nonauthenticated.fullreg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RegistrationRequest : Serializable {
    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("middleName")
    var middleName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    /**
     * Sent as "address1"; the next field, zipCode, goes out under "address2", so neither key
     * matches its property name.
     */
    @SerializedName("address1")
    var address: String? = null

    @SerializedName("address2")
    var zipCode: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("countryId")
    var countryId: Long? = null

    @SerializedName("currencyId")
    var currencyId: Int? = null

    @SerializedName("passport")
    var passport: String? = null

    @SerializedName("passportIssuer")
    var passportIssuer: String? = null

    @SerializedName("passportIssueDate")
    var passportIssueDate: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("securityQuestion")
    var securityQuestion: String? = null

    @SerializedName("securityAnswer")
    var securityAnswer: String? = null

    /**
     * The ID number travels under the key "inn".
     */
    @SerializedName("inn")
    var idNumber: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("dateOfBirthday")
    var dateOfBirthday: String? = null

    /**
     * This flag can't be null and starts true, so rules acceptance goes out as true unless a
     * caller sets it to false.
     */
    @SerializedName("rulesAccept")
    var rules = true

    /**
     * The consent flags start as false but are nullable, so a caller may set them to null.
     */
    @SerializedName("notificationAccept")
    var notificationAccept: Boolean? = false

    @SerializedName("personalDataAccept")
    var personalDataAccept: Boolean? = false

    @SerializedName("confidentialPolicyAccept")
    var confidentialPolicyAccept: Boolean? = false

    /**
     * Sent under the key "nnBonus".
     */
    @SerializedName("nnBonus")
    var bonusRegistration: String? = null

    @SerializedName("fcmToken")
    var fcmToken: String? = null

    @SerializedName("selectedLanguage")
    var selectedLanguage: String? = null

    @SerializedName("deviceId")
    var deviceId: String? = null
}
