// Stand-in for the Salesforce service SDK's HTTP job (not served by any registry): runs a request
// with the client and parses the reply's JSON with Gson into the given type.
package com.salesforce.android.service.common.http;

import com.google.gson.Gson;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

public class HttpJob<T> implements JobQueue.Job<T> {
    private final HttpClient mClient;
    private final HttpRequest mRequest;
    private final Class<T> mResponseClass;
    private final Gson mGson;

    private HttpJob(HttpClient client, HttpRequest request, Class<T> responseClass, Gson gson) {
        mClient = client;
        mRequest = request;
        mResponseClass = responseClass;
        mGson = gson;
    }

    public static <T> HttpJob<T> create(HttpClient client, HttpRequest request, Class<T> responseClass, Gson gson) {
        return new HttpJob<>(client, request, responseClass, gson);
    }

    @Override
    public T execute() throws Exception {
        String body = mClient.execute(mRequest);
        return mGson.fromJson(body, mResponseClass);
    }
}
