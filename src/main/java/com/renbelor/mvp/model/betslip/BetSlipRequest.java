/*
 * Describes the bet slip sent as JSON through Gson, with Lombok generating the accessors, equality
 * and a constructor taking every field.
 */
package com.renbelor.mvp.model.betslip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The generated constructor takes its arguments in field order (externalKeys, betSum, betType,
 * priceChangePolicy, systemSize, isVip), so reordering fields changes every call site.
 */
@Data
@AllArgsConstructor
public class BetSlipRequest {

    @SerializedName("externalKeys")
    private List<String> externalKeys;
    @SerializedName("betSum")
    private Float betSum;
    @SerializedName("betType")
    private Integer betType;
    @SerializedName("priceChangePolicy")
    private Integer priceChangePolicy;
    @SerializedName("systemSize")
    private Integer systemSize;
    @SerializedName("isVip")
    private Boolean isVip;

}
