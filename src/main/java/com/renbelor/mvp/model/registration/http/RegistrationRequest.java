/*
 * Body of an account registration request, written and read by Gson under the keys named in each
 * annotation. Lombok's @Data supplies accessors, equals, hashCode and toString. The class
 * implements Serializable, so Java serialization can also carry it.
 */
package com.renbelor.mvp.model.registration.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Class represents data model of an account registration request
 */

@Data
public class RegistrationRequest implements Serializable{

    @SerializedName(value = "firstName")
    private String firstName;

    @SerializedName(value = "lastName")
    private String lastName;

    @SerializedName(value = "password")
    private String password;

    /**
     * Dates are plain strings, so this class does not enforce their format; whatever fills the
     * object must match what the endpoint expects.
     */
    @SerializedName(value = "dateOfBirthday")
    private String dateOfBirthday;

    /**
     * The ids are boxed Long, so an unset id stays null rather than defaulting to 0.
     */
    @SerializedName(value = "countryId")
    private Long countryId;

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "currencyId")
    private Long currencyId;

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "phone")
    private String phone;

    /**
     * The question is held as a String, the same type as the entries of RegistrationData's
     * securityQuestions list.
     */
    @SerializedName(value = "securityQuestion")
    private String securityQuestion;

    @SerializedName(value = "securityAnswer")
    private String securityAnswer;

    @SerializedName(value = "passport")
    private String passport;

    @SerializedName(value = "passportIssuer")
    private String passportIssuer;

    @SerializedName(value = "passportIssueDate")
    private String passportIssueDate;

    @SerializedName(value = "selectedLanguage")
    private String selectedLanguage;
}
