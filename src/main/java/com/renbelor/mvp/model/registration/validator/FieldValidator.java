/*
 * Holds one validation rule read by Gson: the rule kind plus its string parameters.
 */
package com.renbelor.mvp.model.registration.validator;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class FieldValidator {

    @SerializedName(value = "type")
    private Type type;

    @SerializedName(value = "params")
    private List<String> parameters;
}
