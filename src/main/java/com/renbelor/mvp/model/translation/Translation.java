/*
 * Top-level translation record: a lookup key plus its nested Item holding market and text data.
 */
package com.renbelor.mvp.model.translation;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Translation {

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "item")
    private Item item;
}
