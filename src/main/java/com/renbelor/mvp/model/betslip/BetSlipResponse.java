/*
 * Holds the JSON result of a bet slip submission, read by Gson, with Lombok generating the
 * accessors.
 */
package com.renbelor.mvp.model.betslip;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BetSlipResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * The JSON key "isSuccessful" fills the field named successful, so Lombok's getter is
     * getSuccessful().
     */
    @SerializedName("isSuccessful")
    private Boolean successful;
    @SerializedName("errorKind")
    private Integer errorKind;
    @SerializedName("errorKindParameter")
    private String errorKindParameter;

}
