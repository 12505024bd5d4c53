package com.renbelor.mvp.model.account;

import com.google.gson.annotations.SerializedName;
import com.renbelor.mvp.model.common.Country;
import com.renbelor.mvp.model.common.Currency;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString. Boxed types leave a field null when
 * its JSON key is absent.
 */
@Data
public class AccountInfo implements Serializable {
    @SerializedName(a = "number") private Long number;

    @SerializedName(a = "firstName") private String firstName;
    @SerializedName(a = "middleName") private String middleName;
    @SerializedName(a = "lastName") private String lastName;

    /**
     * JSON keys differ from field names here and on the two flags below; for example, "isBlocked"
     * fills blocked.
     */
    @SerializedName(a = "dateOfBirthday") private String birthday;
    @SerializedName(a = "country") private Country country;
    @SerializedName(a = "city") private String city;
    @SerializedName(a = "email") private String email;
    @SerializedName(a = "phone") private String phone;

    @SerializedName(a = "currency") private Currency currency;
    @SerializedName(a = "currencyRate") private Double currencyRate;
    @SerializedName(a = "restOfSum") private Double restOfSum;
    @SerializedName(a = "restOfNPay") private Double restOfNPay;
    @SerializedName(a = "restOfNCalc") private Double restOfNCalc;

    @SerializedName(a = "isBlocked") private Boolean blocked;
    @SerializedName(a = "isEmailConfirmed") private Boolean emailConfirmed;
}
