/*
 * Per-language text variants bound from the JSON text object, with the same ru and en shape as
 * Market.
 */
package com.renbelor.mvp.model.translation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class Selection {

    @SerializedName(value = "ru")
    private List<String> ru;

    @SerializedName(value = "en")
    private List<String> en;
}
