package com.tordedor.domain.apirouting;

import com.google.gson.annotations.SerializedName;
import com.tordedor.BuildConfig;
import okhttp3.HttpUrl;

public class BaseUrl {

    @SerializedName("scheme")
    public final String scheme;

    @SerializedName("host")
    public final String host;

    public BaseUrl(String host) {
        scheme = schemeOf(host);
        this.host = host;
    }

    @Override
    public String toString() {
        return scheme + "://" + host;
    }

    /**
     * The host of the API address setting (BuildConfig.API_BASE_URL, e.g. the local server
     * stand-in at 127.0.0.1:port) is reached with the setting's scheme; every other host over https.
     */
    private static String schemeOf(String host) {
        HttpUrl setting = HttpUrl.parse(BuildConfig.API_BASE_URL);
        if (setting == null) return "https";
        String settingHost = setting.host()
                + (setting.port() == HttpUrl.defaultPort(setting.scheme()) ? "" : ":" + setting.port());
        return settingHost.equals(host) ? setting.scheme() : "https";
    }
}
