/*
 * Holds an account's personal, contact, currency balance and status data mapped from JSON by Gson,
 * with Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.renbelor.mvp.model.account;

import com.google.gson.annotations.SerializedName;
import com.renbelor.mvp.model.common.Country;
import com.renbelor.mvp.model.common.Currency;

import java.io.Serializable;

import lombok.Data;

@Data
public class AccountInfo implements Serializable {
    @SerializedName(value = "number") private Long number;

    @SerializedName(value = "firstName") private String firstName;
    @SerializedName(value = "middleName") private String middleName;
    @SerializedName(value = "lastName") private String lastName;

    /**
     * The JSON key dateOfBirthday fills the field birthday and is kept as raw text, not parsed
     * into a date.
     */
    @SerializedName(value = "dateOfBirthday") private String birthday;
    @SerializedName(value = "country") private Country country;
    @SerializedName(value = "city") private String city;
    @SerializedName(value = "email") private String email;
    @SerializedName(value = "phone") private String phone;

    @SerializedName(value = "currency") private Currency currency;
    @SerializedName(value = "currencyRate") private Double currencyRate;
    @SerializedName(value = "restOfSum") private Double restOfSum;
    @SerializedName(value = "restOfNPay") private Double restOfNPay;
    @SerializedName(value = "restOfNCalc") private Double restOfNCalc;

    /**
     * Keys isBlocked and isEmailConfirmed map to blocked and emailConfirmed; the boxed Boolean
     * stays null when a key is absent.
     */
    @SerializedName(value = "isBlocked") private Boolean blocked;
    @SerializedName(value = "isEmailConfirmed") private Boolean emailConfirmed;
}
