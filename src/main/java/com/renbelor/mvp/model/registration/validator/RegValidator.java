/*
 * Maps each registration form field to its validation rules. Gson fills every list from the JSON
 * key of the same name, in array order.
 */
package com.renbelor.mvp.model.registration.validator;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * A field whose key is absent from the JSON stays null rather than empty, so callers must check
 * for null before iterating.
 */
@Data
public class RegValidator {

    @SerializedName(value = "firstName")
    private List<FieldValidator> firstName;

    @SerializedName(value = "middleName")
    private List<FieldValidator> middleName;

    @SerializedName(value = "lastName")
    private List<FieldValidator> lastName;

    @SerializedName(value = "password")
    private List<FieldValidator> password;

    @SerializedName(value = "dateOfBirthday")
    private List<FieldValidator> dateOfBirthday;

    @SerializedName(value = "city")
    private List<FieldValidator> city;

    @SerializedName(value = "phone")
    private List<FieldValidator> phone;

    @SerializedName(value = "securityQuestion")
    private List<FieldValidator> securityQuestion;

    @SerializedName(value = "securityAnswer")
    private List<FieldValidator> securityAnswer;

    @SerializedName(value = "passport")
    private List<FieldValidator> passport;

    @SerializedName(value = "passportIssuer")
    private List<FieldValidator> passportIssuer;
}
