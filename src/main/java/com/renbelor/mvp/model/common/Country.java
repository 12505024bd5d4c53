/*
 * A serializable country read from JSON by Gson, with Lombok accessors.
 */
package com.renbelor.mvp.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Country implements Serializable {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("nameRus")
    private String nameRus;
    @SerializedName("nameEng")
    private String nameEng;
    /**
     * JSON "iso3" fills the field ISO3, giving the accessor getISO3().
     */
    @SerializedName("iso3")
    private String ISO3;


    /**
     * Replaces Lombok's generated toString, yielding only name, or null when name is absent.
     */
    public String toString() {
        return name;
    }

}
