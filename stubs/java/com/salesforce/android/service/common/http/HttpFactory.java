// Stand-in for the Salesforce service SDK's HTTP factory (not served by any registry): builds
// requests and clients on OkHttp.
package com.salesforce.android.service.common.http;

public final class HttpFactory {
    private HttpFactory() {
    }

    public static HttpClient.Builder client() {
        return new HttpClient.Builder();
    }

    public static HttpRequest.Builder request() {
        return new HttpRequest.Builder();
    }
}
