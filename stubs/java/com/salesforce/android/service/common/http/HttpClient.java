// Stand-in for the Salesforce service SDK's HTTP client (not served by any registry): runs requests
// with OkHttp. The callers build https URLs from a host setting (the live-agent pod); a host on this
// machine (loopback) is the local server stand-in, which speaks plain HTTP, so such requests go out
// as http.
package com.salesforce.android.service.common.http;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpClient {
    private final OkHttpClient mClient;

    HttpClient(OkHttpClient client) {
        mClient = client;
    }

    /** Runs the request; a reply outside 2xx is an IOException. Returns the body's text. */
    public String execute(HttpRequest request) throws IOException {
        try (Response response = mClient.newCall(request.toOkHttpRequest()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + request.getUrl());
            }
            return body;
        }
    }

    public static class Builder {
        private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();

        public Builder addInterceptor(okhttp3.Interceptor interceptor) {
            mBuilder.addInterceptor(interceptor);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(mBuilder.build());
        }
    }
}
