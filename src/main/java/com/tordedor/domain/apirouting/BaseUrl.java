/*
 * Pairs a host name with a scheme, both mapped to JSON keys by Gson annotations.
 */
package com.tordedor.domain.apirouting;

import com.google.gson.annotations.SerializedName;

public class BaseUrl {

    @SerializedName("scheme")
    public final String scheme;

    @SerializedName("host")
    public final String host;

    public BaseUrl(String host) {
        scheme = "https";
        this.host = host;
    }

    @Override
    public String toString() {
        // Reads only host; the https prefix is written into the string and is not taken from the
        // scheme field.
        return "https://" + host;
    }
}
