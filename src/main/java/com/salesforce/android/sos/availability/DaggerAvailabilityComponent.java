/*
 * Wires the AvailabilityComponent: initialize chains module factories into providers, the
 * providers into a members injector, and that injector into the poller factory that getPoller
 * calls. Gson and Handler come unwrapped, so each poller gets new ones, while the HttpClient and
 * JobQueue factories sit inside ScopedProvider, which keeps its first instance, so every poller
 * from one component shares them.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.sos.http.HttpModule;
import com.salesforce.android.sos.http.HttpModule_ProvideHttpClientFactory;
import com.salesforce.android.sos.http.HttpModule_ProvideJobQueueFactory;

import dagger2.MembersInjector;
import dagger2.internal.ScopedProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerAvailabilityComponent implements AvailabilityComponent {
    private Provider<Gson> provideGsonProvider;
    private Provider<HttpClient> provideHttpClientProvider;
    private Provider<Handler> provideHandlerProvider;
    private Provider<JobQueue> provideJobQueueProvider;
    private Provider<AvailabilityPoller> availabilityPollerProvider;
    private MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector;

    private DaggerAvailabilityComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Uses the default instance of both modules.
     */
    public static AvailabilityComponent create() {

        return builder().build();
    }

    public static Builder builder() {

        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideGsonProvider = AvailabilityModule_ProvideGsonFactory.create(builder.availabilityModule);

        this.provideHttpClientProvider = ScopedProvider.create(HttpModule_ProvideHttpClientFactory.create(builder.httpModule));

        this.provideHandlerProvider = AvailabilityModule_ProvideHandlerFactory.create(builder.availabilityModule);

        this.provideJobQueueProvider = ScopedProvider.create(HttpModule_ProvideJobQueueFactory.create(builder.httpModule));

        // Must be built after the four providers it captures and before the poller factory, which
        // takes it as its only argument.
        this.availabilityPollerMembersInjector =
                AvailabilityPoller_MembersInjector.create(
                        provideGsonProvider, provideHttpClientProvider, provideHandlerProvider, provideJobQueueProvider);

        this.availabilityPollerProvider = AvailabilityPoller_Factory.create(availabilityPollerMembersInjector);
    }

    @Override
    public AvailabilityPoller getPoller() {
        // Returns a new poller on every call; AvailabilityPoller.getInstance is what keeps a
        // single one.
        return availabilityPollerProvider.get();
    }

    public static final class Builder {
        private AvailabilityModule availabilityModule;
        private HttpModule httpModule;

        private Builder() {
        }

        public AvailabilityComponent build() {
            // Any module left unset is created with its no-argument constructor, so
            // builder().build() and create() behave alike.
            if (availabilityModule == null) {
                this.availabilityModule = new AvailabilityModule();
            }
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAvailabilityComponent(this);
        }

        public Builder availabilityModule(AvailabilityModule availabilityModule) {
            // Passing null throws immediately with the module's name instead of falling back to
            // the default in build.
            this.availabilityModule = Objects.requireNonNull(availabilityModule, "availabilityModule");
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Objects.requireNonNull(httpModule, "httpModule");
            return this;
        }
    }
}
