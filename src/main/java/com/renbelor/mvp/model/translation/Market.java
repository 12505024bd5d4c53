/*
 * Per-market string lists for Russian and English, bound from the JSON keys ru and en.
 */
package com.renbelor.mvp.model.translation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class Market {

    @SerializedName(value = "ru")
    private List<String> ru;

    @SerializedName(value = "en")
    private List<String> en;
}
