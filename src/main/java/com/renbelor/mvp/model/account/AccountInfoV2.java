/*
 * Gson-mapped account record whose JSON keys partly differ from its field names, e.g. "town" fills
 * city and "isBlocked" fills blocked. toAccountInfo copies it into an AccountInfo, nesting the
 * flat currency fields into a Currency object.
 */
package com.renbelor.mvp.model.account;

import com.google.gson.annotations.SerializedName;
import com.renbelor.mvp.model.common.Currency;

import lombok.Data;

@Data
public class AccountInfoV2 {
    /**
     * Fields use boxed types, so a key missing from the JSON leaves the field null, and that null
     * is passed on by toAccountInfo.
     */
    @SerializedName("number") private Long number;
    @SerializedName("firstName") private String firstName;
    @SerializedName("middleName") private String middleName;
    @SerializedName("lastName") private String lastName;
    @SerializedName("dateOfBirthday") private String birthday;
    @SerializedName("countryId") private Integer countryId;
    @SerializedName("town") private String city;
    @SerializedName("email") private String email;
    @SerializedName("phone") private String phone;
    @SerializedName("currencyId") private Long currencyId;
    @SerializedName("currencyName") private String currencyName;
    @SerializedName("currencyRate") private Double currencyRate;
    @SerializedName("restOfSum") private Double restOfSum;
    @SerializedName("restOfNCalc") private Double restOfNCalc;
    @SerializedName("restOfNPay") private Double restOfNPay;
    @SerializedName("isBlocked") private Boolean blocked;
    @SerializedName("isEmailConfirmed") private Boolean emailConfirmed;

    /**
     * Copies fifteen of the seventeen fields: countryId and city are not set on the result.
     */
    public AccountInfo toAccountInfo() {
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setNumber(number);
        accountInfo.setFirstName(firstName);
        accountInfo.setMiddleName(middleName);
        accountInfo.setLastName(lastName);
        accountInfo.setBirthday(birthday);
        accountInfo.setEmail(email);
        accountInfo.setPhone(phone);
        // A new Currency is always built and attached, even when currencyId and currencyName are
        // both null.
        Currency currency = new Currency();
        currency.setId(currencyId);
        currency.setName(currencyName);
        accountInfo.setCurrency(currency);
        accountInfo.setCurrencyRate(currencyRate);
        accountInfo.setRestOfSum(restOfSum);
        accountInfo.setRestOfNCalc(restOfNCalc);
        accountInfo.setRestOfNPay(restOfNPay);
        accountInfo.setBlocked(blocked);
        accountInfo.setEmailConfirmed(emailConfirmed);
        return accountInfo;
    }
}
