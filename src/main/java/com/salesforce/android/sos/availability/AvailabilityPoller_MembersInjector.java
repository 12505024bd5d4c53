/*
 * Fills the four public injected fields of an AvailabilityPoller from the providers it was built
 * with. Each injectMembers call asks every provider for a value, so unscoped providers yield fresh
 * objects while scoped ones hand back a shared instance.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class AvailabilityPoller_MembersInjector implements MembersInjector<AvailabilityPoller> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<HttpClient> mHttpClientProvider;
    private final Provider<Handler> mHandlerProvider;
    private final Provider<JobQueue> mJobQueueProvider;

    public AvailabilityPoller_MembersInjector(Provider<Gson> mGsonProvider, Provider<HttpClient> mHttpClientProvider, Provider<Handler> mHandlerProvider, Provider<JobQueue> mJobQueueProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mHttpClientProvider = mHttpClientProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.mJobQueueProvider = mJobQueueProvider;
    }

    public static MembersInjector<AvailabilityPoller> create(Provider<Gson> mGsonProvider, Provider<HttpClient> mHttpClientProvider, Provider<Handler> mHandlerProvider, Provider<JobQueue> mJobQueueProvider) {

        return new AvailabilityPoller_MembersInjector(mGsonProvider, mHttpClientProvider, mHandlerProvider, mJobQueueProvider);
    }

    @Override
    public void injectMembers(AvailabilityPoller instance) {

        // Rejects a null target before any provider is asked, so no values are fetched for
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment works only because the poller declares these fields public.
        instance.mGson = mGsonProvider.get();
        instance.mHttpClient = mHttpClientProvider.get();
        instance.mHandler = mHandlerProvider.get();
        instance.mJobQueue = mJobQueueProvider.get();
    }
}
