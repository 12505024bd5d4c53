/*
 * Supplies the HTTP layer's shared objects to the dagger2 graph: one job queue, one Gson and one
 * HTTP client, each marked @Singleton.
 */
package com.salesforce.android.sos.http;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import dagger2.Provides;

import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger2.Module
public class HttpModule {

    @Provides
    @Singleton
    @Named("httpQueue")
    public JobQueue provideJobQueue() {
        // A cached pool creates threads on demand and reuses idle ones, so running jobs are not
        // limited to a fixed pool size.
        return new JobQueue(Executors.newCachedThreadPool());
    }

    @Provides
    @Singleton
    @Named("httpGson")
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    public HttpClient provideHttpClient() {
        return HttpFactory.client().build();
    }
}
