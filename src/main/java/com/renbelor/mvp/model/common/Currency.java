/*
 * A serializable currency read from JSON by Gson, with Lombok accessors.
 */
package com.renbelor.mvp.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Currency implements Serializable {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;

    /**
     * Replaces Lombok's toString, returning just name, which may be null.
     */
    public String toString() {
        return name;
    }

}
