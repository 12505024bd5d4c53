/*
 * Holds an IP location lookup result parsed by Gson, where each field is filled from the JSON key
 * of the same name and absent keys leave the field null.
 */
package com.renbelor.mvp.model.update;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GeoIpInfo {

    @SerializedName("ip")
    private String ip;

    @SerializedName("country")
    private String country;

    @SerializedName("city")
    private String city;

    @SerializedName("subdivision")
    private String subdivision;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("checksum")
    private String checksum;
}
