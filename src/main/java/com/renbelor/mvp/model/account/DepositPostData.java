/*
 * Deposit fields held as strings and rendered by toString as form-style key=value pairs.
 */
package com.renbelor.mvp.model.account;

import java.io.Serializable;

import lombok.Data;

@Data
public class DepositPostData implements Serializable {

    private String sign;
    private String account;
    private String amount;

    // Form-encoded representation of the deposit data
    @Override
    public String toString() {
        // Values are concatenated unchanged, so a null field appears as the text "null".
        return "account=" + account +
                "&amount=" + amount +
                "&sign=" + sign;
    }
}
