// Stand-in for the Salesforce service SDK's Live Agent request (not served by any registry).
package com.salesforce.android.service.common.liveagentclient.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpRequest;

import okhttp3.MediaType;

public interface LiveAgentRequest {
    MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    HttpRequest build(String platformUrl, Gson gson, int apiVersion);

    String getUrl(String platformUrl);

    String toJson(Gson gson);
}
