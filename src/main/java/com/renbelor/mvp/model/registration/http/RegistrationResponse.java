/*
 * Gson-mapped reply to a registration request, with a success flag, the new account's id, the
 * holder's name and email, and the currency.
 */
package com.renbelor.mvp.model.registration.http;

import com.google.gson.annotations.SerializedName;
import com.renbelor.mvp.model.common.Currency;

import lombok.Data;

/**
 * Class represents response to an account registration request
 */
@Data
public class RegistrationResponse {

    /**
     * The key "isSuccess" binds to the field success. Because the type is boxed Boolean, Lombok
     * names the getter getSuccess(), and the value is null when the key is absent.
     */
    @SerializedName(value = "isSuccess")
    private Boolean success;

    @SerializedName(value = "accountId")
    private Long accountId;

    @SerializedName(value = "firstName")
    private String firstName;

    @SerializedName(value = "lastName")
    private String lastName;

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "currency")
    private Currency currency;

}
