/*
 * Holds the "token" and "pmToken" values together with the account info.
 */
package com.renbelor.mvp.model.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Authentication implements Serializable {
    @SerializedName("token") private String accessToken;
    @SerializedName("pmToken") private String innerToken;
    @SerializedName("accountInfo") private AccountInfo accountInfo;
}
