/*
 * Carries app update details parsed from JSON, where Gson maps "apiHost", "apkUrl" and
 * "apkVersion" onto the differently named fields host, url and versionName.
 */
package com.renbelor.mvp.model.update;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateInfo implements Serializable {

    @SerializedName("apiHost")
    private String host;

    @SerializedName("apkUrl")
    private String url;

    @SerializedName("apkVersion")
    private String versionName;
}
