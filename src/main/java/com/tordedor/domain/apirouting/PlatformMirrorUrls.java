/*
 * Groups two BaseUrl values under the JSON keys bmUrl and coreUrl for Gson; the constructor stores
 * both as given, without checks.
 */
package com.tordedor.domain.apirouting;

import com.google.gson.annotations.SerializedName;

public class PlatformMirrorUrls {

    @SerializedName("bmUrl")
    public final BaseUrl bmUrl;

    @SerializedName("coreUrl")
    public final BaseUrl coreUrl;

    public PlatformMirrorUrls(BaseUrl bmUrl, BaseUrl coreUrl) {
        this.bmUrl = bmUrl;
        this.coreUrl = coreUrl;
    }
}
