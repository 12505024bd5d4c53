/*
 * Login and password pair that Gson serialises under the keys "login" and "password".
 */
package com.renbelor.mvp.model.account;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AuthCredentials {
    @SerializedName("login") private String login;
    @SerializedName("password") private String password;

    /**
     * No-argument constructor that leaves both fields null.
     */
    public AuthCredentials() {}

    public AuthCredentials(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
