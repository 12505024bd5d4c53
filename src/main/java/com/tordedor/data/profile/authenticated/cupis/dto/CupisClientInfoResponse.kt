/*
 * Holds the client's personal and passport details as returned by the client-info endpoint. Gson
 * sets these val fields by reflection, so any key missing from the reply leaves its field null.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

class CupisClientInfoResponse {
    @SerializedName("lastName")
    val lastName: String? = null
    @SerializedName("firstName")
    val firstName: String? = null
    @SerializedName("middleName")
    val middleName: String? = null
    /**
     * Gson has no built-in joda DateTime support, so how this field parses depends on how the Gson
     * instance is configured.
     */
    @SerializedName("dateOfBirth")
    val dateOfBirth: DateTime? = null
    @SerializedName("nationality")
    val nationality: String? = null
    @SerializedName("registrationAddress")
    val registrationAddress: String? = null
    @SerializedName("snils")
    val snils: String? = null
    @SerializedName("personalNumber")
    val personalNumber: String? = null
    @SerializedName("passportNumber")
    val passportNumber: String? = null
    @SerializedName("passportAuthority")
    val passportAuthority: String? = null
    @SerializedName("passportIssueDate")
    val passportIssueDate: DateTime? = null
    @SerializedName("passportDivisionCode")
    val passportDivisionCode: String? = null
    @SerializedName("placeOfBirth")
    val placeOfBirth: String? = null
}
