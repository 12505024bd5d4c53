/*
 * Translation entry pairing a key with per-language market and text lists.
 */
package com.renbelor.mvp.model.translation;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Item {

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "market")
    private Market market;

    /**
     * The JSON key is text, so renaming this field leaves the mapping intact.
     */
    @SerializedName(value = "text")
    private Selection selection;
}
