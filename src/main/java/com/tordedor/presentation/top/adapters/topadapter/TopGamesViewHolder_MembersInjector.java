/*
 * Lets the injector fill the analytics field of a games view holder that already exists:
 * injectMembers asks the stored provider for an AnalyticsEventsManager at call time and passes it
 * to the static setter, which writes the field directly.
 */
package com.tordedor.presentation.top.adapters.topadapter;

import com.tordedor.utils.AnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopGamesViewHolder_MembersInjector implements MembersInjector<TopGamesViewHolder> {
    /**
     * Kept as a provider rather than a resolved value, so each injectMembers call asks the
     * provider again.
     */
    public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

    public TopGamesViewHolder_MembersInjector(
            Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
        this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    }

    public static MembersInjector<TopGamesViewHolder> create(
            Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
        return new TopGamesViewHolder_MembersInjector(analyticsEventsManagerProvider);
    }

    @Override
    public void injectMembers(TopGamesViewHolder instance) {
        injectAnalyticsEventsManager(instance, analyticsEventsManagerProvider.get());
    }

    public static void injectAnalyticsEventsManager(TopGamesViewHolder instance,
            AnalyticsEventsManager analyticsEventsManager) {
        instance.analyticsEventsManager = analyticsEventsManager;
    }
}
