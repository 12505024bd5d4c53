/*
 * Gson-mapped holder for the reference data a registration form needs: available currencies and
 * countries, the security question texts, and the validation rules. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.renbelor.mvp.model.registration;

import com.google.gson.annotations.SerializedName;
import com.renbelor.mvp.model.common.Country;
import com.renbelor.mvp.model.common.Currency;
import com.renbelor.mvp.model.registration.validator.RegValidator;

import java.util.List;

import lombok.Data;

/**
 * Class represents end point data with  all information needed for account registration
 */
@Data
public class RegistrationData {

    @SerializedName(value = "currencies")
    private List<Currency> currencies;

    @SerializedName(value = "countries")
    private List<Country> countries;

    @SerializedName(value = "securityQuestions")
    private List<String> securityQuestions;

    /**
     * The JSON key is "validators" but the field is validator. Gson matches on the annotation
     * value, so renaming the field leaves the wire format unchanged.
     */
    @SerializedName(value = "validators")
    private RegValidator validator;
}
