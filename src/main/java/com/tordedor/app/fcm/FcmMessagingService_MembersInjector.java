/*
 * Fills the two dependency fields of an FcmMessagingService through Dagger's MembersInjector
 * contract. The constructor, or create, stores one Provider per dependency. injectMembers asks
 * each provider for a value and hands it to the matching static setter, which writes the service's
 * field directly. Because the setters assign fields from outside the class, those fields must stay
 * non-private and reachable from this package.
 */
package com.tordedor.app.fcm;

import com.tordedor.data.common.TokenRepository;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  public FcmMessagingService_MembersInjector(
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  public static MembersInjector<FcmMessagingService> create(
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new FcmMessagingService_MembersInjector(
        analyticsEventsManagerProvider, tokenRepositoryProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    // Analytics is resolved and assigned before the token repository. If a provider's get throws,
    // fields set earlier stay set and later ones stay untouched.
    injectAnalyticsEventsManager(instance, analyticsEventsManagerProvider.get());
    injectTokenRepository(instance, tokenRepositoryProvider.get());
  }

  public static void injectAnalyticsEventsManager(FcmMessagingService instance,
      AnalyticsEventsManager analyticsEventsManager) {
    instance.analyticsEventsManager = analyticsEventsManager;
  }

  public static void injectTokenRepository(FcmMessagingService instance,
      TokenRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }
}
