// Stand-in for the Salesforce service SDK's HTTP request (not served by any registry): a thin
// wrapper of an OkHttp request.
package com.salesforce.android.service.common.http;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Wraps one OkHttp Request made by the nested builder. In this stub, a null header value is sent
 * as the text "null".
 */
public class HttpRequest {
    private final Request mRequest;

    HttpRequest(Request request) {
        mRequest = request;
    }

    public String getUrl() {
        return mRequest.url().toString();
    }

    Request toOkHttpRequest() {
        return mRequest;
    }

    public static class Builder {
        private final Request.Builder mBuilder = new Request.Builder();

        public Builder url(String url) {
            mBuilder.url(url);
            return this;
        }

        public Builder addHeader(String name, String value) {
            mBuilder.addHeader(name, value == null ? "null" : value);
            return this;
        }

        public Builder get() {
            mBuilder.get();
            return this;
        }

        public Builder post(RequestBody body) {
            mBuilder.post(body);
            return this;
        }

        public Builder delete() {
            mBuilder.delete();
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(mBuilder.build());
        }
    }
}
