/*
 * Holds the fields of a registration form in one mutable object that Gson maps to JSON keys
 * through the @SerializedName values. Every property has a default, so an empty instance can be
 * built and filled field by field before it is sent. The class also implements
 * java.io.Serializable, so an instance can be written by Java serialization.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Four properties are written under keys that differ from their names: idNumber as "inn",
 * bonusRegistration as "nnBonus", address as "address1" and zipCode as "address2". rules defaults
 * to true, while the three consent flags default to false but also accept null.
 */
data class RegistrationRequest(

    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("middleName")
    var middleName: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("dateOfBirthday")
    var dateOfBirthday: String? = null,
    @SerializedName("countryId")
    var countryId: Long? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("currencyId")
    var currencyId: Int? = null,

    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("securityQuestion")
    var securityQuestion: String? = null,
    @SerializedName("securityAnswer")
    var securityAnswer: String? = null,

    @SerializedName("passport")
    var passport: String? = null,
    @SerializedName("passportIssuer")
    var passportIssuer: String? = null,

    @SerializedName("passportIssueDate")
    var passportIssueDate: String? = null,

    @SerializedName("inn")
    var idNumber: String? = null,

    @SerializedName("selectedLanguage")
    var selectedLanguage: String? = null,
    @SerializedName("nnBonus")
    var bonusRegistration: String? = null,

    @SerializedName("address1")
    var address: String? = null,
    @SerializedName("address2")
    var zipCode: String? = null,

    @SerializedName("rulesAccept")
    var rules: Boolean = true,

    @SerializedName("fcmToken")
    var fcmToken: String? = null,

    @SerializedName("notificationAccept")
    var notificationAccept: Boolean? = false,

    @SerializedName("personalDataAccept")
    var personalDataAccept: Boolean? = false,

    @SerializedName("confidentialPolicyAccept")
    var confidentialPolicyAccept: Boolean? = false,

    @SerializedName("deviceId")
    var deviceId: String? = null
) : Serializable {

}
